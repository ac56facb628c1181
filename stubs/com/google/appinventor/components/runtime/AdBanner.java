// Shared part of the banner ad stand-ins (ad services are not rebuilt, and nothing goes to a
// network): a placeholder box in its network's colour with its network's name as its word.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

abstract class AdBanner extends AndroidViewComponent {
    private final TextView view;
    /** What the ad service would receive with a request. */
    private String adUnitId;
    private boolean testMode;

    AdBanner(ComponentContainer container, String network, int argb) {
        super(container);
        view = new TextView(form);
        view.setText(network);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(argb);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    /** AdLoaded arrives on the main looper, as the service's callback would. */
    public void LoadAd() {
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }
}
