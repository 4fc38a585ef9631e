/*
 * Stand-in for the Enhance ad SDK, which no package registry serves. It reaches no ad network:
 * no interstitial is ever ready unless a test's own call to setInterstitialReady makes one so.
 * It keeps the callbacks that showing an ad raises and reports to them what it does; the others,
 * which it never raises, it takes and drops.
 */
package co.enhance;

public final class Enhance {

    public interface CurrencyCallback {
        void onCurrencyGranted(int amount);
    }

    public interface OnCompleteCallback {
        void onComplete(String sdkId, String sdkType, String sdkVersion);
    }

    public interface OnLoadingCallback {
        void onLoading(String sdkId, String sdkType, String sdkVersion);
    }

    public interface OnReadyCallback {
        void onReady(String sdkId, String sdkType, String sdkVersion);
    }

    public interface OnUnavailableCallback {
        void onUnavailable(String sdkId, String sdkType, String sdkVersion);
    }

    public interface OnShowingCallback {
        void onShowing(String sdkId, String sdkType, String sdkVersion);
    }

    public interface OnClickedCallback {
        void onClicked(String sdkId, String sdkType, String sdkVersion);
    }

    public interface OnFailedToShowCallback {
        void onFailedToShow(String sdkId, String sdkType, String sdkVersion);
    }

    private static final String SDK_ID = "stand-in";
    private static final String SDK_TYPE = "interstitial";
    private static final String SDK_VERSION = "0";

    private static boolean interstitialReady;
    private static OnCompleteCallback onCompleteCallback;
    private static OnShowingCallback onShowingCallback;
    private static OnFailedToShowCallback onFailedToShowCallback;

    private Enhance() {
    }

    public static void setReceivedCurrencyCallback(CurrencyCallback callback) {
    }

    public static void setOnCompleteCallback(OnCompleteCallback callback) {
        onCompleteCallback = callback;
    }

    public static void setOnLoadingCallback(OnLoadingCallback callback) {
    }

    public static void setOnReadyCallback(OnReadyCallback callback) {
    }

    public static void setOnUnavailableCallback(OnUnavailableCallback callback) {
    }

    public static void setOnShowingCallback(OnShowingCallback callback) {
        onShowingCallback = callback;
    }

    public static void setOnClickedCallback(OnClickedCallback callback) {
    }

    public static void setOnFailedToShowCallback(OnFailedToShowCallback callback) {
        onFailedToShowCallback = callback;
    }

    /** For tests alone: makes one interstitial ready, or none. */
    public static void setInterstitialReady(boolean ready) {
        interstitialReady = ready;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Shows the ready interstitial, which uses it up, or reports that none could be shown. */
    public static void showInterstitialAd() {
        if (!interstitialReady) {
            onFailedToShowCallback.onFailedToShow(SDK_ID, SDK_TYPE, SDK_VERSION);
            return;
        }
        interstitialReady = false;
        onShowingCallback.onShowing(SDK_ID, SDK_TYPE, SDK_VERSION);
        onCompleteCallback.onComplete(SDK_ID, SDK_TYPE, SDK_VERSION);
    }
}
