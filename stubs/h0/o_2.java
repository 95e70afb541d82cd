// Stand-in for the player library's format builder.
package h0;

public class o_2 {
  /** Sample MIME type. */
  public String l;
  /** Codecs. */
  public String i;
  /** Cue replacement behaviour. */
  public int F;
  /** Subsample offset in microseconds. */
  public long q;
}
