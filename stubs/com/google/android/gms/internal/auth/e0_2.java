// Stand-in for a shared helper that finishes a message and logs it as an error.
package com.google.android.gms.internal.auth;

import android.util.Log;

public final class e0_2 {
  public static void C(StringBuilder sb, String s, String tag) {
    sb.append(s);
    Log.e(tag, sb.toString());
  }
}
