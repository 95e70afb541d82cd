// Stand-in for the method-call result of the UI engine that hosts the app, which is not served.
package T3;

public interface k {
  void success(Object result);

  void error(String errorCode, String errorMessage, Object errorDetails);
}
