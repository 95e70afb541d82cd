// Stand-in for the platform version probe: Android's SDK_INT, or null off Android.
package n4;

public final class a_2 {
  public static final Integer a;

  static {
    Integer version;
    try {
      version = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
    } catch (ReflectiveOperationException e) {
      version = null;
    }
    a = version;
  }
}
