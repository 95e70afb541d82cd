// Stand-in for a collections library's primitive int array search.
package E2;

public final class B2_2 {
  public static int d(int[] array, int target, int start, int end) {
    for (int i = start; i < end; i++) {
      if (array[i] == target) {
        return i;
      }
    }
    return -1;
  }
}
