/*
 * Routes calls on numbered procedure objects of the Kawa runtime to the form class premium,
 * picking the target by the integer selector that each ModuleMethod carries. The matchN methods
 * record a call in the CallContext: they check argument types for some selectors, store the
 * arguments, and return 0 when the call is accepted. The applyN methods cast the arguments and
 * invoke the form method or static lambda for that selector. Selectors up to 17 take one, two or
 * four arguments and reach form-environment, event-dispatch and error-handling methods; selectors
 * 18 to 92 take none and reach static lambdas and component event handlers. Every method passes
 * unknown selectors to the ModuleBody superclass, and all instance calls go through the shared
 * $main field.
 */
package com.cynetro.thebigbang786.view2;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state of its own besides $main, so one frame can serve every ModuleMethod created for
 * the same form instance; behaviour depends only on the selector number and the arguments.
 */
public class premium$frame extends ModuleBody {
    /**
     * Not assigned anywhere in this class, so the code that creates the frame must set it before
     * any instance selector runs; otherwise those cases throw a NullPointerException, while the
     * static premium.lambdaN cases still work.
     */
    premium $main;

    /**
     * Handles calls with no arguments by switching on the selector, so each selector from 18 to 92
     * maps to exactly one target; the result of the target is returned unchanged to the runtime.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Static lambdas and instance handlers are mixed in one numbering, so a new zero-argument
        // target needs an unused selector both here and in match0, or match0 falls through to the
        // superclass and the call is not set up.
        switch (moduleMethod.selector) {
            case 18:
                return premium.lambda2();
            // The only zero-argument case whose target returns nothing; Values.empty is returned
            // in its place because apply0 must return an Object.
            case 19:
                this.$main.$define();
                return Values.empty;
            case 20:
                return premium.lambda3();
            case 21:
                // Instance handlers such as this one run on the form held in $main, so they can
                // read and change that form's state, unlike the static lambdas around them.
                return this.$main.premium$BackPressed();
            case 22:
                return this.$main.premium$Initialize();
            case 23:
                return premium.lambda4();
            case 24:
                return premium.lambda5();
            case 25:
                return premium.lambda6();
            case 26:
                return premium.lambda7();
            case 27:
                return premium.lambda8();
            case 28:
                return premium.lambda9();
            case 29:
                return premium.lambda10();
            case 30:
                return premium.lambda11();
            case 31:
                return premium.lambda12();
            case 32:
                return premium.lambda13();
            case 33:
                return premium.lambda14();
            case 34:
                return premium.lambda15();
            case 35:
                return premium.lambda16();
            case 36:
                return premium.lambda17();
            case 37:
                return premium.lambda18();
            case 38:
                return premium.lambda19();
            case 39:
                return premium.lambda20();
            case 40:
                return premium.lambda21();
            case 41:
                return premium.lambda22();
            case 42:
                return premium.lambda23();
            case 43:
                return premium.lambda24();
            case 44:
                return premium.lambda25();
            case 45:
                return premium.lambda26();
            case 46:
                return premium.lambda27();
            case 47:
                return premium.lambda28();
            case 48:
                return premium.lambda29();
            case 49:
                return premium.lambda30();
            case 50:
                return premium.lambda31();
            case 51:
                return premium.lambda32();
            case 52:
                return premium.lambda33();
            case 53:
                return premium.lambda34();
            case 54:
                return premium.lambda35();
            case 55:
                return premium.lambda36();
            case 56:
                return premium.lambda37();
            case 57:
                return premium.lambda38();
            case 58:
                return premium.lambda39();
            case 59:
                return premium.lambda40();
            case 60:
                return premium.lambda41();
            case 61:
                return premium.lambda42();
            case 62:
                return premium.lambda43();
            case 63:
                return premium.lambda44();
            case 64:
                return premium.lambda45();
            case 65:
                return premium.lambda46();
            case 66:
                return premium.lambda47();
            case 67:
                // The click handler sits between lambda47 and lambda48, showing that selector
                // order follows no grouping by kind; look up a target by its case label, not by
                // its position.
                return this.$main.Button1$Click();
            case 68:
                return premium.lambda48();
            case 69:
                return premium.lambda49();
            case 70:
                return premium.lambda50();
            case 71:
                return premium.lambda51();
            case 72:
                return premium.lambda52();
            case 73:
                return premium.lambda53();
            case 74:
                // Ad-loaded handlers for the banner and interstitial components, like the timer
                // handlers for Clock1 to Clock4 below, all return whatever the form method
                // returns.
                return this.$main.Admob_Banner1$AdLoaded();
            case 75:
                return premium.lambda54();
            case 76:
                return premium.lambda55();
            case 77:
                return this.$main.Applovin_Banner1$AdLoaded();
            case 78:
                return premium.lambda56();
            case 79:
                return premium.lambda57();
            case 80:
                return premium.lambda58();
            case 81:
                return premium.lambda59();
            case 82:
                return this.$main.Clock1$Timer();
            case 83:
                return premium.lambda60();
            case 84:
                return premium.lambda61();
            case 85:
                return this.$main.Clock2$Timer();
            case 86:
                return premium.lambda62();
            case 87:
                return premium.lambda63();
            case 88:
                return this.$main.Clock3$Timer();
            case 89:
                return premium.lambda64();
            case 90:
                return premium.lambda65();
            case 91:
                return this.$main.Clock4$Timer();
            case 92:
                return this.$main.Admob_Interstitial1$AdLoaded();
            // Any selector outside 18 to 92 goes to ModuleBody, including a one- or two-argument
            // selector called with no arguments.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Handles one-argument calls through nested tests for selectors 1, 2, 3, 5 and 7, then a
     * switch for 12 to 14. Selector 5 also appears in apply2: the argument count alone decides
     * which lookupInFormEnvironment overload runs.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 5) {
                        if (selector != 7) {
                            switch (selector) {
                                // Selectors 12, 13 and 14 pass the argument through uncast, and
                                // since their targets return nothing they all report Values.empty.
                                case 12:
                                    this.$main.addToFormDoAfterCreation(arg);
                                    return Values.empty;
                                case 13:
                                    this.$main.sendError(arg);
                                    return Values.empty;
                                case 14:
                                    this.$main.processException(arg);
                                    return Values.empty;
                                default:
                                    return super.apply1(moduleMethod, arg);
                            }
                        } else {
                            // The cast sits in a try block so that a wrong argument becomes a Kawa
                            // WrongType error instead of a bare ClassCastException.
                            Symbol symbol;
                            try {
                                symbol = (Symbol) arg;
                            } catch (ClassCastException e) {
                                // WrongType carries the Scheme-style procedure name and the
                                // one-based argument position; for example, calling selector 7
                                // with a string reports argument 1 of
                                // is-bound-in-form-environment.
                                throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                            }
                            // The Java boolean is boxed into the shared Boolean.TRUE or
                            // Boolean.FALSE object because applyN must return an Object.
                            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                        }
                    } else {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                        }
                        // Unlike selector 7, the lookup result is returned as the call's value
                        // rather than being replaced by Values.empty.
                        return this.$main.lookupInFormEnvironment(symbol);
                    }
                } else {
                    // Selector 3 accepts any object, as match1 does for it, and logs it through
                    // the form.
                    this.$main.androidLogForm(arg);
                    return Values.empty;
                }
            } else {
                // Selector 2 is the only one-argument case cast to an Android Bundle before the
                // form's onCreate runs.
                Bundle bundle;
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
        } else {
            // Selector 1 passes the argument uncast, so any object reaches getSimpleName.
            return this.$main.getSimpleName(arg);
        }
    }

    /**
     * Handles two-argument calls with early returns: each test that matches a selector falls to
     * the code after its if block, and anything other than 4, 5, 8, 9, 11 or 17 goes to the
     * superclass.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 4) {
            if (selector != 5) {
                if (selector != 8) {
                    if (selector != 9) {
                        if (selector != 11) {
                            if (selector != 17) {
                                return super.apply2(moduleMethod, arg1, arg2);
                            }
                            // Only selector 17 returns its target's result; the other two-argument
                            // cases return Values.empty.
                            return this.$main.lookupHandler(arg1, arg2);
                        }
                        // Selectors 11 and 9 pass both arguments uncast, so any type checks are
                        // left to the form methods.
                        this.$main.addToGlobalVars(arg1, arg2);
                        return Values.empty;
                    }
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                }
                // Selectors 8, 5 and 4 must have a Symbol as the first argument; the second is
                // passed uncast in each case.
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            } else {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The two-argument form of lookup-in-form-environment; the extra argument is
                // passed straight to the overload on the form.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
        } else {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        }
    }

    /**
     * Handles four-argument calls for selectors 10, 15 and 16. Each argument is cast in turn, so
     * the first one that fails decides the position reported in WrongType.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 10) {
            if (selector != 15) {
                if (selector != 16) {
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                }
                // Selector 16 expects a component, an event name string, a flag and an Object
                // array, in that order.
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than #f counts as true
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                // A value that is not a Java Object array, such as a list, fails here and is
                // reported as argument 4 of dispatchGenericEvent.
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // The generic dispatch returns nothing, so Values.empty is the result of the call.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            } else {
                // Selector 15 casts all four arguments, two of them to String, before calling
                // dispatchEvent.
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean returned by dispatchEvent is boxed into Boolean.TRUE or
                // Boolean.FALSE for the runtime.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
        } else {
            // Selector 10 casts nothing and passes all four objects to addToComponents.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        }
    }

    /**
     * Accepts a call with no arguments for each selector from 18 to 92, the same set apply0
     * handles; every one of them has no type check.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                // proc records the method the runtime will later apply, and pc records how many
                // value slots hold arguments; 0 here means none are used.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                // Returning 0 signals that the call matched; no argument is checked because there
                // is none.
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 69:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 70:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 74:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 75:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 76:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 77:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 78:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 79:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 80:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 81:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 82:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 83:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 84:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 85:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 86:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 87:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 88:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 89:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 90:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 91:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 92:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any other selector is left to ModuleBody, so a selector known only to apply1 or
                // apply2 is not accepted here.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Records a one-argument call in callContext.value1 with pc set to 1. Selectors 1, 3, 12 and
     * 13 accept any value, while 2, 5, 7 and 14 check the argument's type first.
     */
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 5) {
                        if (selector != 7) {
                            switch (selector) {
                                case 12:
                                    callContext.value1 = arg;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                case 13:
                                    callContext.value1 = arg;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                case 14:
                                    // Selector 14 accepts only an instance of premium; when the
                                    // check fails a nonzero code is returned and nothing is
                                    // written to the context.
                                    if (!(arg instanceof premium)) {
                                        return -786431;
                                    }
                                    callContext.value1 = arg;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                default:
                                    return super.match1(moduleMethod, arg, callContext);
                            }
                        } else if (!(arg instanceof Symbol)) {
                            // Selectors 7 and 5 require a Symbol, the same type apply1 casts these
                            // arguments to.
                            return -786431;
                        } else {
                            callContext.value1 = arg;
                            callContext.proc = moduleMethod;
                            callContext.pc = 1;
                            return 0;
                        }
                    } else if (!(arg instanceof Symbol)) {
                        return -786431;
                    } else {
                        callContext.value1 = arg;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    }
                } else {
                    // Selector 3 stores the argument without any check.
                    callContext.value1 = arg;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
            } else if (!(arg instanceof premium)) {
                return -786431;
            } else {
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        } else {
            // Selector 1 stores its argument with no check, in the same way as selectors 12 and
            // 13.
            callContext.value1 = arg;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
    }

    /**
     * Records a two-argument call in value1 and value2 with pc set to 2. Selectors 4, 5 and 8 need
     * a Symbol as the first argument; 9, 11 and 17 accept anything.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 4) {
            if (selector != 5) {
                if (selector != 8) {
                    if (selector != 9) {
                        if (selector != 11) {
                            if (selector != 17) {
                                // Selectors not handled here, including 5 when called with other
                                // counts, go to the superclass.
                                return super.match2(moduleMethod, arg1, arg2, callContext);
                            }
                            callContext.value1 = arg1;
                            callContext.value2 = arg2;
                            callContext.proc = moduleMethod;
                            callContext.pc = 2;
                            return 0;
                        }
                        callContext.value1 = arg1;
                        callContext.value2 = arg2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        return 0;
                    }
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else if (!(arg1 instanceof Symbol)) {
                    return -786431;
                } else {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
            } else if (!(arg1 instanceof Symbol)) {
                return -786431;
            } else {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
        } else if (!(arg1 instanceof Symbol)) {
            return -786431;
        } else {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        }
    }

    /**
     * Records a four-argument call with pc set to 4. Selectors 15 and 16 check arguments one at a
     * time, and the failure code rises by one for each later position: -786431 for the first,
     * -786430 for the second, and so on.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 10) {
            if (selector != 15) {
                if (selector != 16) {
                    // Selectors other than 10, 15 and 16 go to the superclass.
                    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
                }
                // For selector 16 the first argument must be a premium instance, the second a
                // Component and the third a String; the fourth is stored unchecked.
                if (!(arg1 instanceof premium)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    // Slots filled before a failed check stay set; for example, if arg3 is not a
                    // String, value1 and value2 already hold arg1 and arg2 when -786429 is
                    // returned.
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                // The fourth argument of selector 16 is stored without a type test, so match4
                // accepts any value in that position.
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            } else if (!(arg1 instanceof premium)) {
                return -786431;
            } else {
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        } else {
            // Selector 10 accepts any four values and stores them all, with no check, in the order
            // given.
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }
}
