// Stand-in for the language runtime's mutable boolean reference shared between closures.
package r4;

import java.io.Serializable;

public final class l_2 implements Serializable {
  public boolean g;
}
