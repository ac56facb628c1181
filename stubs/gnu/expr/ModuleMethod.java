// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure named by its module and selector. A call
// runs Kawa's convention: the module's matchN checks the arguments and fills a CallContext, then
// the module's applyN runs on the values that the context holds.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        super(name);
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        int code;
        switch (args.length) {
            case 0:
                code = module.match0(this, context);
                break;
            case 1:
                code = module.match1(this, args[0], context);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], context);
                break;
            case 4:
                code = module.match4(this, args[0], args[1], args[2], args[3], context);
                break;
            default:
                code = ModuleBody.NO_MATCH;
        }
        if (code < 0) {
            // The low 16 bits of a failed match give the bad argument's position, 0 for none.
            int position = code & 0xffff;
            throw new WrongType(null, getName(), position, position == 0 ? null : args[position - 1]);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
