package Y3;

import io.flutter.plugin.common.MethodChannel;

import android.webkit.WebView;

import androidx.fragment.app.K_2;

/**
 * Starts generation once the page has finished, with retry count 0.
 */
public final class a_2 implements Runnable {
   public final K_2 activity;
   public final String baseUrl;
   public final String html;
   public final MethodChannel.Result result;
   public final WebView webView;

    public a_2(K_2 activity, WebView webView, String html, String baseUrl, MethodChannel.Result result) {
       this.activity = activity;
       this.webView = webView;
       this.html = html;
       this.baseUrl = baseUrl;
       this.result = result;
   }

   @Override // java.lang.Runnable
   public final void run() {
       this.activity.w(this.webView, this.html, this.baseUrl, this.result, 0);
   }
}
