// Stand-in for Flutter's method channel, which no registry serves: only the result of a call.
package io.flutter.plugin.common;

public final class MethodChannel {
  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
  }
}
