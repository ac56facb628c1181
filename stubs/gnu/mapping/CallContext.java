// Stand-in for Kawa's gnu.mapping.CallContext: what a successful match hands on to the apply step.
package gnu.mapping;

public class CallContext {
    /** The matched procedure; left unset by a failed match. */
    public Procedure proc;
    /** How many of the values below the call uses. */
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
}
