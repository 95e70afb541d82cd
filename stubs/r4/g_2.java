// Stand-in for the language runtime's null check on a value returned from a platform call.
package r4;

public final class g_2 {
  public static void d(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }
}
