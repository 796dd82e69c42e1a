// Stand-in for Kawa's Values.
package gnu.mapping;

/** No values. */
public final class Values {
  public static final Values empty = new Values();
}
