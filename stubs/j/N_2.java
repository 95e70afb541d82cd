// Stand-in for the player library's DRM session reference.
package j;

public class N_2 {}
