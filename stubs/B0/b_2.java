// Stand-in for the player library's chunk iterator over an index range.
package B0;

import java.util.NoSuchElementException;

public abstract class b_2 implements l_2 {
  public final long from;
  public final long to;
  public long o;

  public b_2(long from, long to) {
    this.from = from;
    this.to = to;
    this.o = from - 1;
  }

  @Override
  public boolean next() {
    o++;
    return o <= to;
  }

  public final void a() {
    if (o < from || o > to) {
      throw new NoSuchElementException();
    }
  }
}
