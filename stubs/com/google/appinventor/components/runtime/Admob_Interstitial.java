// Stand-in for the AdMob interstitial extension (ad services are not rebuilt, and nothing goes to
// a network): a loaded ad shows as a placeholder dialog with the word "Ad", once.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public final class Admob_Interstitial implements Component {
    private final Form form;
    /** What the ad service would receive with a request. */
    private String adUnitId;
    private boolean testMode;
    private boolean loaded;

    public Admob_Interstitial(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    /** AdLoaded arrives on the main looper, as the service's callback would. */
    public void LoadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            EventDispatcher.dispatchEvent(this, "AdLoaded");
        });
    }

    /** A shown ad must be loaded again. */
    public void ShowInterstitialAd() {
        if (loaded) {
            loaded = false;
            new AlertDialog.Builder(form).setMessage("Ad").show();
        }
    }
}
