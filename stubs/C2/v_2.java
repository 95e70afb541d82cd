// Stand-in for the player library's default playlist strategy.
package C2;

import media.playlist.b_2;

public class v_2 implements b_2 {
  public v_2(int flags) {}
}
