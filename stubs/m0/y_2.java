// Stand-in for one of the player library's I/O exceptions.
package m0;

import java.io.IOException;

public class y_2 extends IOException {}
