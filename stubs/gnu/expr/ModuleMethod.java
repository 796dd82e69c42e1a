// Stand-in for Kawa's ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;
import java.util.function.ToIntFunction;

/** Calls its module by match-then-apply; a refused match is thrown as WrongType. */
public class ModuleMethod {
  public final int selector;
  private final ModuleBody module;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable { return run(c -> module.match0(this, c)); }

  public Object apply1(Object a) throws Throwable { return run(c -> module.match1(this, a, c), a); }

  public Object apply2(Object a, Object b) throws Throwable { return run(c -> module.match2(this, a, b, c), a, b); }

  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
    return run(x -> module.match4(this, a, b, c, d, x), a, b, c, d);
  }

  /** Applies a matched call by its argument count, or throws the refusal that match answered. */
  private Object run(ToIntFunction<CallContext> matcher, Object... args) throws Throwable {
    CallContext c = new CallContext();
    int match = matcher.applyAsInt(c), n = match & 0xffff;
    if (match != 0) throw new WrongType(null, "" + name, n, n > 0 ? args[n - 1] : null);
    switch (c.pc) {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, c.value1);
    case 2: return module.apply2(this, c.value1, c.value2);
    default: return module.apply4(this, c.value1, c.value2, c.value3, c.value4);
    }
  }
}
