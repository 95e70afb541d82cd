// Stand-in for the player library's playlist segment.
package v0;

public class g_2 {
  /** Duration in microseconds. */
  public final long o;
  /** Start relative to the playlist, in microseconds. */
  public final long q;

  public g_2(long o, long q) {
    this.o = o;
    this.q = q;
  }
}
