// Stand-in for the language runtime's startsWith and endsWith with an ignoreCase flag.
package y4;

public final class n_2 {
  public static boolean j(String s, String prefix, boolean ignoreCase) {
    return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }

  public static boolean e(String s, String suffix, boolean ignoreCase) {
    return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
  }
}
