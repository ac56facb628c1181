// Stand-in for Kawa's gnu.expr.ModuleBody: the procedure table that a module's ModuleMethods call
// into. These defaults serve a selector that the module does not know.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** Match code for a selector that takes no such number of arguments; no argument is to blame. */
    public static final int NO_MATCH = -983040;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknown(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknown(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(method, 4);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return NO_MATCH;
    }

    private static UnsupportedOperationException unknown(ModuleMethod method, int count) {
        return new UnsupportedOperationException(
                method.getName() + " (selector " + method.selector + ") takes no " + count + " arguments");
    }
}
