// Stand-in for one of the player library's I/O exceptions.
package m0;

import java.io.IOException;

public class a_2 extends IOException {}
