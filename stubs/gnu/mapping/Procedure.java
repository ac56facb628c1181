// Stand-in for Kawa's gnu.mapping.Procedure: a named procedure that can be applied to arguments.
package gnu.mapping;

public abstract class Procedure {
    private final String name;

    protected Procedure(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Object applyN(Object[] args) throws Throwable;

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }
}
