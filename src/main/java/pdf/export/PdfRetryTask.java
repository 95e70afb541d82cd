/*
 * Posted task that calls generatePdf again with the same WebView, html, base URL and result, but
 * with retryCount raised by one. Example: a task built with retryCount 2 calls generatePdf with 3.
 */
package pdf.export;

import io.flutter.plugin.common.MethodChannel;

import android.webkit.WebView;

public final class PdfRetryTask implements Runnable {
   public final PdfExportHandler handler;
   public final String baseUrl;
   public final String html;
   public final MethodChannel.Result result;
   public final int retryCount;
   public final WebView webView;

    public PdfRetryTask(PdfExportHandler handler, WebView webView, String html, String baseUrl, MethodChannel.Result result, int retryCount) {
       this.handler = handler;
       this.webView = webView;
       this.html = html;
       this.baseUrl = baseUrl;
       this.result = result;
       this.retryCount = retryCount;
   }

   @Override // java.lang.Runnable
   public final void run() {
       this.handler.generatePdf(this.webView, this.html, this.baseUrl, this.result, this.retryCount + 1);
   }
}
