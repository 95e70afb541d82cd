// Stand-in for the language runtime's string take: the first n characters of a string.
package y4;

public final class f_2 {
  public static String y(int n, String s) {
    return s.substring(0, Math.min(n, s.length()));
  }
}
