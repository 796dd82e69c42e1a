// Stand-in for Kawa's CallContext.
package gnu.mapping;

/** The procedure, argument count and arguments of one matched call. */
public class CallContext {
  public Object proc, value1, value2, value3, value4;
  public int pc;
}
