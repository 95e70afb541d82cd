// Stand-in for one of the player library's I/O exceptions.
package h0;

import java.io.IOException;

public class F_2 extends IOException {}
