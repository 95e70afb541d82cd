// Stand-in for the player library's default extractor provider.
package I0;

public class r_2 {
  public r_2(int flags) {}
}
