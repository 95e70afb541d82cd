/*
 * Holds one export's WebView, HTML, base URL and result until the page has loaded. Its run then
 * calls PdfExportHandler.generatePdf with retry count 0, so the zero-height retries start from the
 * beginning.
 */
package pdf.export;

import io.flutter.plugin.common.MethodChannel;

import android.webkit.WebView;

/**
 * Starts generation once the page has finished, with retry count 0.
 */
public final class PdfGenerateTask implements Runnable {
   public final PdfExportHandler handler;
   public final String baseUrl;
   public final String html;
   public final MethodChannel.Result result;
   public final WebView webView;

    public PdfGenerateTask(PdfExportHandler handler, WebView webView, String html, String baseUrl, MethodChannel.Result result) {
       this.handler = handler;
       this.webView = webView;
       this.html = html;
       this.baseUrl = baseUrl;
       this.result = result;
   }

   @Override
   public final void run() {
       // Count 0 leaves room for all three 500 ms retries.
       this.handler.generatePdf(this.webView, this.html, this.baseUrl, this.result, 0);
   }
}
