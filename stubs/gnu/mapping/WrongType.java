// Stand-in for Kawa's WrongType.
package gnu.mapping;

/** Names the procedure, the refused argument's position and its value. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super(procedure + ": argument " + argument + " has the wrong type: " + value, cause);
  }
}
