/*
 * Builds the premium screen at run time from tables and runs its ad logic through App Inventor's
 * event dispatch. The constructor wraps each event handler and design thunk in a ModuleMethod on
 * one premium$frame, indexed by selector. $define then binds the form and its handlers by name,
 * queues the components, the one global and the remaining design thunks, and replays those queues
 * in a fixed order. Events come back through dispatchEvent, which finds the handler under the key
 * "component$event". The handlers share one flag, INTERSTITIAL_READY, in globalVarEnvironment: the
 * interstitial's AdLoaded sets it, showing the ad clears it, and the button and two clocks read
 * it.
 */
package com.cynetro.thebigbang786.view2;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Admob_Banner;
import com.google.appinventor.components.runtime.Admob_Interstitial;
import com.google.appinventor.components.runtime.Applovin_Banner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The premium screen. Its procedures are reached through premium$frame by selector: 18 to 90 are
 * the design thunks and the event handlers, which the constructor wraps in ModuleMethods.
 */
public class premium extends Form {
    /** The running form, where the static thunks find their components. */
    public static premium premium;

    /**
     * Key of the only global. lambda65 sets it to FALSE during $define,
     * Admob_Interstitial1$AdLoaded sets it to TRUE, and each shown interstitial sets it back to
     * FALSE. Readers compare by identity with Boolean.FALSE, so any other value, null included,
     * counts as ready in Button1$Click and Clock4$Timer but does not count as unready in
     * Clock3$Timer.
     */
    static final Symbol INTERSTITIAL_READY = Symbol.valueOf("InterstitialReady");

    /** Handler selector, component name, event name. */
    private static final Object[][] HANDLERS = {
        {21, "premium", "BackPressed"},
        {22, "premium", "Initialize"},
        {67, "Button1", "Click"},
        {74, "Admob_Banner1", "AdLoaded"},
        {77, "Applovin_Banner1", "AdLoaded"},
        {82, "Clock1", "Timer"},
        {85, "Clock2", "Timer"},
        {88, "Clock3", "Timer"},
        {91, "Clock4", "Timer"},
        {92, "Admob_Interstitial1", "AdLoaded"},
    };

    /** Container, type, name and the selector of the component's init thunk, containers first. */
    private static final Object[][] COMPONENTS = {
        {"premium", VerticalArrangement.class, "VerticalArrangement1", 34},
        {"VerticalArrangement1", Button.class, "Button1", 40},
        {"premium", VerticalArrangement.class, "VerticalArrangement2", 54},
        {"VerticalArrangement2", Admob_Banner.class, "Admob_Banner1", 60},
        {"VerticalArrangement2", Applovin_Banner.class, "Applovin_Banner1", 65},
        {"premium", Admob_Interstitial.class, "Admob_Interstitial1", 71},
        {"premium", Clock.class, "Clock1", 73},
        {"premium", Clock.class, "Clock2", 78},
        {"premium", Clock.class, "Clock3", 81},
        {"premium", Clock.class, "Clock4", 86},
    };

    /**
     * These fields must stay public and carry exactly the names in COMPONENTS, because $define
     * fills them by reflection with getField, which sees only public fields and throws
     * NoSuchFieldException for any other name. Each stays null until $define reaches its
     * component's entry.
     */
    public VerticalArrangement VerticalArrangement1;
    public Button Button1;
    public VerticalArrangement VerticalArrangement2;
    public Admob_Banner Admob_Banner1;
    public Applovin_Banner Applovin_Banner1;
    public Admob_Interstitial Admob_Interstitial1;
    public Clock Clock1;
    public Clock Clock2;
    public Clock Clock3;
    public Clock Clock4;

    /** The ModuleMethods of the thunks and handlers, by selector. */
    private final ModuleMethod[] methods = new ModuleMethod[93];
    /**
     * Binds Symbols to the form, each component and each handler; a lookup answers Boolean.FALSE
     * for a name that is missing.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Values of global variables by Symbol; here only INTERSTITIAL_READY.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * $define fills these queues and then replays them in order. Component entries are {container,
     * class, name, init thunk}, event entries are {component name, event name} and global entries
     * are {name, value thunk}.
     */
    final List<Object[]> components = new ArrayList<>();
    final List<Object[]> events = new ArrayList<>();
    final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Thunks to run last, once every component exists and every event is registered.
     */
    final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Only builds the selector table; no component exists and no thunk runs until $define.
     */
    public premium() {
        premium$frame frame = new premium$frame();
        // Gives the frame this instance before any ModuleMethod can be applied.
        frame.$main = this;
        for (Object[] handler : HANDLERS) {
            int selector = (Integer) handler[0];
            // The name, such as "Button1$Click", is the key that $define binds and lookupHandler
            // rebuilds, so both must keep the "component$event" form.
            methods[selector] = new ModuleMethod(frame, selector, handler[1] + "$" + handler[2]);
        }
        // The thunks are lambda2 to lambda65, in selector order; 19 is $define.
        for (int selector = 18, lambda = 2; selector <= 90; selector++) {
            // The handler selectors already filled and selector 19 are skipped, so 64 selectors
            // get lambda2 to lambda65 in turn: 18 gets lambda2, 20 gets lambda3, 23 gets lambda4,
            // and 90 gets lambda65. Handlers 91 and 92 lie above this range, which is why the
            // array has 93 slots.
            if (selector != 19 && methods[selector] == null) {
                methods[selector] = new ModuleMethod(frame, selector, "lambda" + lambda++);
            }
        }
    }

    @Override
    public void $define() throws Throwable {
        // This must come first, because the static thunks reach components through this field and
        // the init thunks run inside this method.
        premium = this;
        // The form is bound before any component, so that entries whose container is "premium" can
        // find it.
        addToFormEnvironment(Symbol.valueOf("premium"), this);
        for (Object[] handler : HANDLERS) {
            ModuleMethod method = methods[(Integer) handler[0]];
            // dispatchEvent finds each handler under this name, so rebinding the name later
            // replaces the handler.
            addToFormEnvironment(Symbol.valueOf(method.getName()), method);
            addToEvents(handler[1], handler[2]);
        }
        List<Object> initThunks = new ArrayList<>();
        for (Object[] component : COMPONENTS) {
            // A component's init thunk is its first design thunk and runs right after the
            // component is built; for Button1, selector 40 is lambda21, which sets its text.
            ModuleMethod initThunk = methods[(Integer) component[3]];
            initThunks.add(initThunk);
            addToComponents(Symbol.valueOf((String) component[0]), component[1], Symbol.valueOf((String) component[2]), initThunk);
        }
        // Every other lambda below selector 90 is a design step run after creation, in selector
        // order, so the form's own properties (lambda2 to lambda14) come first. Selector 90
        // (lambda65) is left out because it is the global's value thunk, not a design step.
        for (int selector = 18; selector < 90; selector++) {
            ModuleMethod method = methods[selector];
            if (method != null && method.getName().startsWith("lambda") && !initThunks.contains(method)) {
                addToFormDoAfterCreation(method);
            }
        }
        // lambda65 yields FALSE, so the interstitial counts as not ready until its first AdLoaded.
        addToGlobalVars(INTERSTITIAL_READY, methods[90]);

        for (Object[] global : globalVars) {
            // Globals are evaluated before any component exists, so a value thunk must not touch
            // components.
            addToGlobalVarEnvironment((Symbol) global[0], ((Procedure) global[1]).apply0());
        }
        for (Object[] component : components) {
            // The container must already be bound, which is why COMPONENTS lists containers before
            // their children. An unbound name yields FALSE, and the cast then throws
            // ClassCastException.
            ComponentContainer container = (ComponentContainer) lookupInFormEnvironment((Symbol) component[0]);
            // Each component class needs a public constructor that takes one ComponentContainer;
            // any reflection failure propagates out of $define.
            Object instance = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
            premium.class.getField(component[2].toString()).set(this, instance);
            addToFormEnvironment((Symbol) component[2], instance);
            ((Procedure) component[3]).apply0();
        }
        for (Object[] event : events) {
            // Registration comes after every component is bound, so dispatchEvent's identity check
            // can find each one.
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        }
        // Design steps run last, over components that exist and events already registered; for
        // example, a clock's TimerEnabled(true) comes after its Timer event is registered.
        for (Object thunk : formDoAfterCreation) {
            ((Procedure) thunk).apply0();
        }
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    /**
     * An unbound name and a name bound to FALSE both give FALSE here; isBoundInFormEnvironment
     * tells them apart.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    /**
     * This and the queue methods below only append. An entry added after $define has replayed its
     * queue is never replayed.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        globalVars.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    @Override
    public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
        // Returns false without running anything when registeredName is bound to a different
        // object or to nothing, or when no Procedure is bound under "registeredName$eventName";
        // for example, Admob_Banner1 with "Clicked" has no handler. A handler that throws still
        // counts as handled: its error goes to processException and the method returns true.
        if (lookupInFormEnvironment(Symbol.valueOf(registeredName)) != component) {
            return false;
        }
        Object handler = lookupHandler(registeredName, eventName);
        if (!(handler instanceof Procedure)) {
            return false;
        }
        try {
            ((Procedure) handler).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Looks up a catch-all keyed by the component's class; for example, a Clock's Timer gives
        // "any$Clock$Timer". No such name is bound in this class, so nothing runs unless someone
        // adds a binding. The handler receives the component and notAlreadyHandled ahead of the
        // event's own arguments.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler instanceof Procedure) {
            Object[] handlerArgs = new Object[args.length + 2];
            handlerArgs[0] = component;
            handlerArgs[1] = notAlreadyHandled;
            System.arraycopy(args, 0, handlerArgs, 2, args.length);
            try {
                ((Procedure) handler).applyN(handlerArgs);
            } catch (Throwable e) {
                processException(e);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the key that $define binds; for example, ("Clock1", "Timer") gives
        // "Clock1$Timer". An unbound pair gives FALSE rather than null.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    public void processException(Object ex) {
        androidLogForm(ex);
        // ex must be a Throwable, or the cast throws. The alert reads, for example,
        // "IllegalStateException: no network", and a null message shows as "null".
        sendError(getSimpleName(ex) + ": " + ((Throwable) ex).getMessage());
    }

    public void sendError(Object error) {
        AlertDialog alert = new AlertDialog.Builder(this).setMessage(String.valueOf(error)).setPositiveButton("OK", null).show();
        // getButton is called only after show(), because an AlertDialog creates its buttons when
        // it is shown and returns null before that.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(accentColor);
    }

    public void androidLogForm(Object message) {
        Log.i("premium", String.valueOf(message));
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public Object premium$BackPressed() {
        finish();
        return Values.empty;
    }

    public Object premium$Initialize() {
        // Requests all three ads at start. The banners start hidden (lambda43, lambda48) until
        // their AdLoaded handlers show them, and the interstitial's AdLoaded marks it ready.
        Admob_Banner1.LoadAd();
        Applovin_Banner1.LoadAd();
        Admob_Interstitial1.LoadAd();
        return Values.empty;
    }

    public Object Button1$Click() {
        // Any value but FALSE counts as ready: the ad is shown and marked used, so the next click
        // or Clock4 tick does not show it again. When the ad is not ready, the click only asks for
        // a new one, and a click after its AdLoaded shows it.
        if (globalVarEnvironment.get(INTERSTITIAL_READY) != Boolean.FALSE) {
            Admob_Interstitial1.ShowInterstitialAd();
            addToGlobalVarEnvironment(INTERSTITIAL_READY, Boolean.FALSE);
        } else {
            Admob_Interstitial1.LoadAd();
        }
        return Values.empty;
    }

    public Object Admob_Banner1$AdLoaded() {
        Admob_Banner1.Visible(true);
        return Values.empty;
    }

    public Object Applovin_Banner1$AdLoaded() {
        Applovin_Banner1.Visible(true);
        return Values.empty;
    }

    public Object Admob_Interstitial1$AdLoaded() {
        addToGlobalVarEnvironment(INTERSTITIAL_READY, Boolean.TRUE);
        return Values.empty;
    }

    public Object Clock1$Timer() {
        // Clock1 ticks every 30000 ms (lambda53) and re-requests the AdMob banner; its AdLoaded
        // handler shows the banner again if it was hidden.
        Admob_Banner1.LoadAd();
        return Values.empty;
    }

    public Object Clock2$Timer() {
        // Clock2 does the same for the AppLovin banner every 45000 ms.
        Applovin_Banner1.LoadAd();
        return Values.empty;
    }

    public Object Clock3$Timer() {
        // Clock3 reloads only while the ad is not ready, so a loaded but unshown ad is kept.
        // Traced from launch: at 60 s the ad is ready and Clock3 skips, at 90 s Clock4 shows it
        // and clears the flag, and at 120 s Clock3 reloads.
        if (globalVarEnvironment.get(INTERSTITIAL_READY) == Boolean.FALSE) {
            Admob_Interstitial1.LoadAd();
        }
        return Values.empty;
    }

    public Object Clock4$Timer() {
        // Every 90000 ms Clock4 shows a ready interstitial and clears the flag, just as a click
        // does.
        if (globalVarEnvironment.get(INTERSTITIAL_READY) != Boolean.FALSE) {
            Admob_Interstitial1.ShowInterstitialAd();
            addToGlobalVarEnvironment(INTERSTITIAL_READY, Boolean.FALSE);
        }
        return Values.empty;
    }

    /**
     * Design thunks: each sets one property on the form or on a component through the static
     * premium field and returns Values.empty. $define runs each component's first thunk on
     * creation and all the others afterwards, in selector order.
     */
    static Object lambda2() {
        premium.Title("Premium");
        return Values.empty;
    }

    static Object lambda3() {
        premium.TitleVisible(true);
        return Values.empty;
    }

    static Object lambda4() {
        premium.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda5() {
        premium.AlignVertical(1);
        return Values.empty;
    }

    static Object lambda6() {
        premium.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda7() {
        premium.ScreenOrientation("portrait");
        return Values.empty;
    }

    static Object lambda8() {
        premium.ShowStatusBar(true);
        return Values.empty;
    }

    static Object lambda9() {
        premium.Scrollable(false);
        return Values.empty;
    }

    static Object lambda10() {
        premium.PrimaryColor(0xFF3F51B5);
        return Values.empty;
    }

    static Object lambda11() {
        premium.PrimaryColorDark(0xFF303F9F);
        return Values.empty;
    }

    static Object lambda12() {
        premium.AccentColor(0xFFFF4081);
        return Values.empty;
    }

    static Object lambda13() {
        premium.OpenScreenAnimation("fade");
        return Values.empty;
    }

    static Object lambda14() {
        premium.CloseScreenAnimation("fade");
        return Values.empty;
    }

    static Object lambda15() {
        premium.VerticalArrangement1.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda16() {
        premium.VerticalArrangement1.AlignVertical(2);
        return Values.empty;
    }

    static Object lambda17() {
        premium.VerticalArrangement1.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    static Object lambda18() {
        // In App Inventor lengths, -2 means fill parent and -1 means automatic, here and in the
        // widths and heights below.
        premium.VerticalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda19() {
        premium.VerticalArrangement1.Height(300);
        return Values.empty;
    }

    static Object lambda20() {
        premium.VerticalArrangement1.Visible(true);
        return Values.empty;
    }

    static Object lambda21() {
        premium.Button1.Text("Watch ad");
        return Values.empty;
    }

    static Object lambda22() {
        premium.Button1.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda23() {
        premium.Button1.BackgroundColor(0xFFFF9800);
        return Values.empty;
    }

    static Object lambda24() {
        premium.Button1.FontSize(18);
        return Values.empty;
    }

    static Object lambda25() {
        premium.Button1.FontBold(true);
        return Values.empty;
    }

    static Object lambda26() {
        premium.Button1.FontItalic(false);
        return Values.empty;
    }

    static Object lambda27() {
        premium.Button1.FontTypeface(1);
        return Values.empty;
    }

    static Object lambda28() {
        premium.Button1.TextAlignment(1);
        return Values.empty;
    }

    static Object lambda29() {
        premium.Button1.Shape(1);
        return Values.empty;
    }

    static Object lambda30() {
        premium.Button1.ShowFeedback(true);
        return Values.empty;
    }

    static Object lambda31() {
        premium.Button1.Enabled(true);
        return Values.empty;
    }

    static Object lambda32() {
        premium.Button1.Visible(true);
        return Values.empty;
    }

    static Object lambda33() {
        premium.Button1.Width(200);
        return Values.empty;
    }

    static Object lambda34() {
        premium.Button1.Height(-1);
        return Values.empty;
    }

    static Object lambda35() {
        premium.VerticalArrangement2.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda36() {
        premium.VerticalArrangement2.AlignVertical(3);
        return Values.empty;
    }

    static Object lambda37() {
        premium.VerticalArrangement2.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda38() {
        premium.VerticalArrangement2.Width(-2);
        return Values.empty;
    }

    static Object lambda39() {
        premium.VerticalArrangement2.Height(-2);
        return Values.empty;
    }

    static Object lambda40() {
        premium.VerticalArrangement2.Visible(true);
        return Values.empty;
    }

    static Object lambda41() {
        premium.Admob_Banner1.AdUnitID("premium-admob-banner");
        return Values.empty;
    }

    static Object lambda42() {
        premium.Admob_Banner1.TestMode(true);
        return Values.empty;
    }

    static Object lambda43() {
        // The banners start hidden; their AdLoaded handlers show them.
        premium.Admob_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda44() {
        premium.Admob_Banner1.Width(-2);
        return Values.empty;
    }

    static Object lambda45() {
        premium.Admob_Banner1.Height(-1);
        return Values.empty;
    }

    static Object lambda46() {
        premium.Applovin_Banner1.AdUnitID("premium-applovin-banner");
        return Values.empty;
    }

    static Object lambda47() {
        premium.Applovin_Banner1.TestMode(true);
        return Values.empty;
    }

    static Object lambda48() {
        premium.Applovin_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda49() {
        premium.Applovin_Banner1.Width(-2);
        return Values.empty;
    }

    static Object lambda50() {
        premium.Applovin_Banner1.Height(-1);
        return Values.empty;
    }

    static Object lambda51() {
        premium.Admob_Interstitial1.AdUnitID("premium-admob-interstitial");
        return Values.empty;
    }

    static Object lambda52() {
        premium.Admob_Interstitial1.TestMode(true);
        return Values.empty;
    }

    static Object lambda53() {
        // Clock intervals are in milliseconds, so the four clocks tick every 30, 45, 60 and 90
        // seconds.
        premium.Clock1.TimerInterval(30000);
        return Values.empty;
    }

    static Object lambda54() {
        premium.Clock1.TimerEnabled(true);
        return Values.empty;
    }

    static Object lambda55() {
        // With TimerAlwaysFires false, a clock does not tick while the screen is not in front, as
        // the pause test expects.
        premium.Clock1.TimerAlwaysFires(false);
        return Values.empty;
    }

    static Object lambda56() {
        premium.Clock2.TimerInterval(45000);
        return Values.empty;
    }

    static Object lambda57() {
        premium.Clock2.TimerEnabled(true);
        return Values.empty;
    }

    static Object lambda58() {
        premium.Clock2.TimerAlwaysFires(false);
        return Values.empty;
    }

    static Object lambda59() {
        premium.Clock3.TimerInterval(60000);
        return Values.empty;
    }

    static Object lambda60() {
        premium.Clock3.TimerEnabled(true);
        return Values.empty;
    }

    static Object lambda61() {
        premium.Clock3.TimerAlwaysFires(false);
        return Values.empty;
    }

    static Object lambda62() {
        premium.Clock4.TimerInterval(90000);
        return Values.empty;
    }

    static Object lambda63() {
        premium.Clock4.TimerEnabled(true);
        return Values.empty;
    }

    static Object lambda64() {
        premium.Clock4.TimerAlwaysFires(false);
        return Values.empty;
    }

    static Object lambda65() {
        // This is the value thunk of INTERSTITIAL_READY, run once by $define, not a design step.
        return Boolean.FALSE;
    }
}
