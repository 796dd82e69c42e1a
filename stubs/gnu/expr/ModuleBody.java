// Stand-in for Kawa's ModuleBody.
package gnu.expr;

import gnu.mapping.CallContext;

/** Refuses every selector that a subclass does not match or apply; no argument is to blame. */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod m) throws Throwable { throw unsupported(m); }

  public Object apply1(ModuleMethod m, Object a) throws Throwable { throw unsupported(m); }

  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable { throw unsupported(m); }

  public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable { throw unsupported(m); }

  public int match0(ModuleMethod m, CallContext c) { return -786432; }

  public int match1(ModuleMethod m, Object a, CallContext c) { return -786432; }

  public int match2(ModuleMethod m, Object a, Object b, CallContext c) { return -786432; }

  public int match4(ModuleMethod m, Object a, Object b, Object c, Object d, CallContext x) { return -786432; }

  private static RuntimeException unsupported(ModuleMethod m) {
    return new UnsupportedOperationException("unsupported selector " + m.selector);
  }
}
