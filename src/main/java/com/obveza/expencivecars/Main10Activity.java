/*
 * Shows the activity_main10 layout, attaches handlers to the Enhance ad library's event hooks, and
 * then tries once to show an interstitial ad. All the work happens in onCreate. The currency
 * callback forwards the granted amount to writeLog. The seven lifecycle callbacks log sdkId,
 * sdkType and sdkVersion under the tag EnhanceCallback. The ad is shown only after every handler
 * is registered, and only if the library reports that an interstitial is ready.
 */
package com.obveza.expencivecars;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import co.enhance.Enhance;

public class Main10Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);

        // Handlers are passed to static Enhance setters, so the library holds them rather than
        // this activity. This anonymous class calls the instance method writeLog, so it also keeps
        // a reference to this activity.
        Enhance.setReceivedCurrencyCallback(new Enhance.CurrencyCallback() {
            @Override
            public void onCurrencyGranted(int amount) {
                writeLog("Currency granted: " + amount);
            }
        });




        // Each lifecycle handler builds its log line by string concatenation, so a null sdkId,
        // sdkType or sdkVersion prints as the text null rather than throwing.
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


        // Registration must finish before this point so that events raised by showing the ad reach
        // the handlers above. When no interstitial is ready, the method returns and nothing is
        // shown.
        if (!Enhance.isInterstitialReady()) {
            writeLog("Interstitial ad is not ready");
            return;
        }

        Enhance.showInterstitialAd();
        writeLog("Showing interstitial ad");
    }

    private void writeLog(String message) {

    }
}
