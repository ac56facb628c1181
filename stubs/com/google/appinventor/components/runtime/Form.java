// Stand-in for App Inventor's component runtime: a screen, an Activity whose components stand in a
// vertical root layout. Its subclass defines the screen's components, handlers and globals.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private LinearLayout root;
    private String closeScreenAnimation = "default";
    /** Read by Clock: a timer that does not always fire skips its ticks while this is set. */
    boolean paused;
    /** The colour of an alert's buttons. */
    protected int accentColor;

    /** Binds the screen's components, handlers and globals, and creates the components. */
    public abstract void $define() throws Throwable;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        try {
            $define();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        animate(closeScreenAnimation);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        root.addView(component.getView());
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        if (visible) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    public void AlignHorizontal(int alignment) {
        root.setHorizontalGravity(VerticalArrangement.horizontalGravity(alignment));
    }

    public void AlignVertical(int alignment) {
        root.setVerticalGravity(VerticalArrangement.verticalGravity(alignment));
    }

    public void BackgroundColor(int argb) {
        root.setBackgroundColor(argb);
    }

    public void ScreenOrientation(String orientation) {
        // Only "portrait" locks the orientation here; every other value, "landscape" and "sensor"
        // included, gives an unspecified orientation, whereas App Inventor's Form honours them.
        setRequestedOrientation("portrait".equals(orientation)
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** A scrollable screen holds its root layout in a ScrollView. */
    public void Scrollable(boolean scrollable) {
        ((ViewGroup) root.getParent()).removeView(root);
        if (scrollable) {
            ScrollView scroll = new ScrollView(this);
            scroll.addView(root);
            setContentView(scroll);
        } else {
            setContentView(root);
        }
    }

    public void PrimaryColor(int argb) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }

    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    public void AccentColor(int argb) {
        accentColor = argb;
    }

    /** Applies to the transition that opens this screen. */
    public void OpenScreenAnimation(String animation) {
        animate(animation);
    }

    public void CloseScreenAnimation(String animation) {
        closeScreenAnimation = animation;
    }

    private void animate(String animation) {
        // Only "fade" changes the transition in this stub; App Inventor also offers "zoom",
        // "slidehorizontal", "slidevertical" and "none", which leave the default transition here.
        if ("fade".equals(animation)) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
