// Stand-in for the runtime's thread-local Random holder.
package N4;

import java.util.Random;

public final class c_2 extends ThreadLocal<Random> {
  public c_2(int flags) {}

  @Override
  protected Random initialValue() {
    return new Random();
  }
}
