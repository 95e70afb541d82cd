// Stand-in for the player library's media chunk iterator.
package B0;

public interface l_2 {
  boolean next();

  long r();

  long b();
}
