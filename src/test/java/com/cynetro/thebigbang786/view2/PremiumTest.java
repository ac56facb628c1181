/*
 * Runs the premium screen under Robolectric and checks its start-up design, its ad flow, its
 * clocks and its event dispatch, then reaches the frame's procedures directly by selector. Each
 * test starts from a freshly set-up activity. The frame is taken from a handler's ModuleMethod,
 * and call builds a new ModuleMethod on it so any selector can be tried. Time moves only when a
 * test idles the main looper, which delivers the posted AdLoaded events and the clock ticks.
 */
package com.cynetro.thebigbang786.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private ActivityController<premium> controller;
    private premium form;
    private ModuleBody frame;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(premium.class).setup();
        form = controller.get();
        // Handlers bound by $define are ModuleMethods, so their module is the form's frame.
        frame = ((ModuleMethod) form.lookupHandler("Button1", "Click")).module;
    }

    private Object call(int selector, Object... args) throws Throwable {
        // The frame reports this name for selectors without a fixed name, as the WrongType check
        // on selector 7 shows.
        return new ModuleMethod(frame, selector, "selector " + selector).applyN(args);
    }

    private Object ready() {
        return form.globalVarEnvironment.get(premium.INTERSTITIAL_READY);
    }

    private void advance(int seconds) {
        // Runs every task and timer due within the given seconds on the main looper, including
        // clock ticks and posted AdLoaded events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String shownDialog() {
        // Gives null when no dialog has been shown since the last reset, otherwise the latest
        // alert's message.
        return ShadowDialog.getLatestDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startBindsComponentsSetsTheDesignAndShowsLoadedBanners() {
        assertSame(form, form.lookupInFormEnvironment(Symbol.valueOf("premium")));
        assertSame(form.Button1, form.lookupInFormEnvironment(Symbol.valueOf("Button1")));
        assertSame(form.VerticalArrangement1.getView(), form.Button1.getView().getParent());
        assertSame(form.VerticalArrangement2.getView(), form.Applovin_Banner1.getView().getParent());
        assertEquals("Premium", form.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
        assertEquals(0xFFEEEEEE, ((ColorDrawable) form.VerticalArrangement1.getView().getBackground()).getColor());
        assertEquals("Watch ad", ((TextView) form.Button1.getView()).getText().toString());
        assertEquals(200, form.Button1.getView().getLayoutParams().width);
        assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());
        assertEquals(View.VISIBLE, form.Applovin_Banner1.getView().getVisibility());
        // The flag is TRUE and both banners are visible, so the AdLoaded events posted by
        // Initialize have already run by the end of setup.
        assertEquals(Boolean.TRUE, ready());
    }

    @Test
    public void clickShowsALoadedInterstitialOnceThenLoadsAnother() {
        // The first click finds the flag TRUE, shows the ad and clears the flag. The second click
        // finds FALSE, shows nothing and reloads, and idling then delivers the AdLoaded that sets
        // TRUE again.
        form.Button1.getView().performClick();
        assertEquals("Ad", shownDialog());
        assertEquals(Boolean.FALSE, ready());
        ShadowDialog.reset();
        form.Button1.getView().performClick();
        assertNull(shownDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ready());
    }

    @Test
    public void backClosesTheScreenWithItsAnimation() {
        form.onBackPressed();
        assertTrue(form.isFinishing());
        // fade_out follows from CloseScreenAnimation("fade") in lambda14.
        assertEquals(android.R.anim.fade_out, shadowOf(form).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void clocksReloadAndShowAds() {
        form.Admob_Banner1.Visible(false);
        form.Applovin_Banner1.Visible(false);
        // Timeline from launch: at 30 s Clock1 brings back the AdMob banner while Clock2 has not
        // ticked yet, and at 45 s the AppLovin banner returns. At 60 s Clock3 skips because the ad
        // is ready, at 90 s Clock4 shows it and clears the flag, and at 120 s Clock3 reloads and
        // the posted AdLoaded sets TRUE.
        advance(30);
        assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());
        assertEquals(View.GONE, form.Applovin_Banner1.getView().getVisibility());
        advance(15);
        assertEquals(View.VISIBLE, form.Applovin_Banner1.getView().getVisibility());
        advance(45);
        assertEquals("Ad", shownDialog());
        assertEquals(Boolean.FALSE, ready());
        advance(30);
        assertEquals(Boolean.TRUE, ready());
    }

    @Test
    public void clocksThatDoNotAlwaysFireWaitWhileThePauseLasts() {
        controller.pause();
        form.Admob_Banner1.Visible(false);
        // Clock1 does not always fire, so its 30 s tick does nothing while the activity is paused
        // and the banner stays hidden.
        advance(30);
        assertEquals(View.GONE, form.Admob_Banner1.getView().getVisibility());
    }

    @Test
    public void aThrowingHandlerShowsItsErrorInAnAlert() {
        // dispatchEvent looks the handler up on every event, so rebinding Button1$Click replaces
        // the real handler.
        form.addToFormEnvironment(Symbol.valueOf("Button1$Click"), new Procedure("failing") {
            @Override
            public Object applyN(Object[] args) {
                throw new IllegalStateException("no network");
            }
        });
        form.Button1.getView().performClick();
        assertEquals("IllegalStateException: no network", shownDialog());
    }

    @Test
    public void dispatchRunsOnlyTheBoundComponentsHandler() {
        form.Admob_Banner1.Visible(false);
        // The first call fails the identity check because a different component is bound under
        // that name, and the second finds no handler; neither runs anything.
        assertFalse(form.dispatchEvent(form.Applovin_Banner1, "Admob_Banner1", "AdLoaded", new Object[0]));
        assertFalse(form.dispatchEvent(form.Admob_Banner1, "Admob_Banner1", "Clicked", new Object[0]));
        assertEquals(View.GONE, form.Admob_Banner1.getView().getVisibility());
        assertTrue(form.dispatchEvent(form.Admob_Banner1, "Admob_Banner1", "AdLoaded", new Object[0]));
        assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());
        assertEquals(Boolean.FALSE, form.lookupHandler("Admob_Banner1", "Clicked"));
    }

    @Test
    public void formProceduresRunThroughTheFrame() throws Throwable {
        Symbol name = Symbol.valueOf("Extra");
        // Selectors below 18 are the form's own procedures. From these calls: 7 tells whether a
        // name is bound, 5 looks a name up with FALSE or the given default, 4 binds a name and 8
        // sets a global.
        assertEquals(Boolean.FALSE, call(7, name));
        assertEquals(Boolean.FALSE, call(5, name));
        assertEquals("none", call(5, name, "none"));
        call(4, name, 42);
        assertEquals(Boolean.TRUE, call(7, name));
        assertEquals(42, call(5, name, "none"));
        call(8, premium.INTERSTITIAL_READY, "yes");
        assertEquals("yes", ready());
        // 17 rebuilds a handler key, 1 gives a simple class name, 9 to 12 append to the four
        // queues, and 13 shows an error dialog.
        assertSame(form.lookupInFormEnvironment(Symbol.valueOf("Clock1$Timer")), call(17, "Clock1", "Timer"));
        assertEquals("premium", call(1, form));
        call(9, "Extra", "Timer");
        call(10, "premium", "Clock", name, "thunk");
        call(11, name, "value");
        call(12, "after");
        // Entries appended after $define only grow the lists; nothing is replayed.
        assertEquals("Timer", form.events.get(form.events.size() - 1)[1]);
        assertEquals("thunk", form.components.get(form.components.size() - 1)[3]);
        assertEquals("value", form.globalVars.get(form.globalVars.size() - 1)[1]);
        assertEquals("after", form.formDoAfterCreation.get(form.formDoAfterCreation.size() - 1));
        call(13, "a message");
        assertEquals("a message", shownDialog());
    }

    @Test
    public void wrongArgumentsNameTheProcedureAndPosition() {
        ModuleMethod lookup = new ModuleMethod(frame, 5, "lookup-in-form-environment");
        assertTrue(assertThrows(WrongType.class, () -> frame.apply1(lookup, "x")).getMessage()
                .startsWith("argument 1 of lookup-in-form-environment"));
        // For selectors 8 and 15, the message names a fixed procedure whatever the ModuleMethod is
        // called, while for selector 7 it uses the name given to call.
        assertTrue(assertThrows(WrongType.class, () -> frame.apply2(new ModuleMethod(frame, 8, "g"), 1, 2)).getMessage()
                .startsWith("argument 1 of add-to-global-var-environment"));
        assertTrue(assertThrows(WrongType.class, () -> frame.apply4(new ModuleMethod(frame, 15, "d"), form, "premium", 3, null))
                .getMessage().startsWith("argument 3 of dispatchEvent"));
        assertTrue(assertThrows(WrongType.class, () -> call(7, "x")).getMessage().startsWith("argument 1 of selector 7"));
    }

    @Test
    public void aFailedMatchGivesItsCodeAndLeavesProcUnset() {
        ModuleMethod dispatch = new ModuleMethod(frame, 15, "dispatchEvent");
        CallContext context = new CallContext();
        // The first call passes a String where the component belongs, and the second passes an
        // Integer where the argument array belongs. Each gets its own failure code, and neither
        // stores a procedure in the context.
        assertEquals(-786431, frame.match4(dispatch, "x", form, "premium", "Timer", context));
        assertEquals(-786428, frame.match4(dispatch, form, form, "premium", 4, context));
        assertNull(context.proc);
    }

    @Test
    public void anUnknownSelectorFallsToModuleBody() {
        // Selector 99 is not in the frame's table, so matching and applying fall through to
        // ModuleBody's defaults.
        ModuleMethod unknown = new ModuleMethod(frame, 99, "unknown");
        assertEquals(ModuleBody.NO_MATCH, frame.match0(unknown, new CallContext()));
        assertThrows(UnsupportedOperationException.class, () -> frame.apply0(unknown));
    }
}
