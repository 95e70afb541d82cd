// Stand-in for the player library's media format.
package h0;

public class p_2 {
  /** Sample MIME type. */
  public final String m;
  /** Codecs. */
  public final String j;
  public final int F;
  public final long q;

  public p_2(o_2 builder) {
    this.m = builder.l;
    this.j = builder.i;
    this.F = builder.F;
    this.q = builder.q;
  }

  public o_2 a() {
    o_2 builder = new o_2();
    builder.l = m;
    builder.i = j;
    builder.F = F;
    builder.q = q;
    return builder;
  }
}
