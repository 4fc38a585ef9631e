/*
 * Loads the activity_main9 layout, registers listeners with the static Enhance ad SDK, and shows a
 * single interstitial ad if the SDK reports one ready. Seven lifecycle listeners send sdkId,
 * sdkType and sdkVersion to Logcat under the EnhanceCallback tag. Currency grants and ad status
 * messages are routed to writeLog. All of it runs in onCreate, so recreating the activity, as
 * after rotation, registers the listeners and checks for an ad again.
 */
package com.obveza.expencivecars;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import co.enhance.Enhance;

public class Main9Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main9);

        // The amount goes only to writeLog, an empty method, so a currency grant has no visible
        // effect on this screen.
        Enhance.setReceivedCurrencyCallback(new Enhance.CurrencyCallback() {
            @Override
            public void onCurrencyGranted(int amount) {
                writeLog("Currency granted: " + amount);
            }
        });

        // The lifecycle listeners that follow each turn their three arguments into one debug line.
        // A null value is printed as null by string concatenation instead of raising an exception.
        Enhance.setOnCompleteCallback(new Enhance.OnCompleteCallback() {
            @Override
            public void onComplete(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "OnComplete: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        Enhance.setOnLoadingCallback(new Enhance.OnLoadingCallback() {
            @Override
            public void onLoading(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "OnLoading: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        Enhance.setOnReadyCallback(new Enhance.OnReadyCallback() {
            @Override
            public void onReady(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "onReady: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        Enhance.setOnUnavailableCallback(new Enhance.OnUnavailableCallback() {
            @Override
            public void onUnavailable(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "onUnavailable: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        Enhance.setOnShowingCallback(new Enhance.OnShowingCallback() {
            @Override
            public void onShowing(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "onShowing: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        Enhance.setOnClickedCallback(new Enhance.OnClickedCallback() {
            @Override
            public void onClicked(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "onClicked: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        Enhance.setOnFailedToShowCallback(new Enhance.OnFailedToShowCallback() {
            @Override
            public void onFailedToShow(String sdkId, String sdkType, String sdkVersion) {
                Log.d("EnhanceCallback", "onFailedToShow: sdkId=" + sdkId + " sdkType=" + sdkType + " sdkVersion=" + sdkVersion);
            }
        });

        // Listeners are registered first so they are in place before showInterstitialAd runs. If
        // the SDK has no ad ready, nothing is shown, and the check only repeats on a later
        // onCreate.
        if (!Enhance.isInterstitialReady()) {
            writeLog("Interstitial ad is not ready");
        } else {
            Enhance.showInterstitialAd();
            writeLog("Showing interstitial ad");
        }
    }

    private void writeLog(final String log) {
        // Logging is disabled.
    }
}
