/*
 * Turns WebView callbacks into the single outcome of a PDF export load. A finished page schedules
 * a PdfGenerateTask, and a load error destroys the WebView and replies with WEBVIEW_ERROR. Page
 * starts and HTTP errors are only logged, and SSL errors are logged and cancelled. Both outcome
 * paths test and set pageState first, so the load task's catch and its 15000 ms timeout stay
 * silent once either has acted.
 */
package pdf.export;

import io.flutter.plugin.common.MethodChannel;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Ref;

/**
 * Shares pageState with the load and timeout tasks. The first callback to set element owns the
 * outcome, and later callbacks only log.
 */
public final class PdfWebViewClient extends WebViewClient {
    public final PdfExportHandler handler;
    public final String baseUrl;
    public final String html;
    public final Ref.BooleanRef pageState;
    public final MethodChannel.Result result;
    public final WebView webView;

    /**
     * html and baseUrl are the page values from the load task, used only to build PdfGenerateTask.
     */
    public PdfWebViewClient(MethodChannel.Result result, WebView webView, PdfExportHandler handler, String html, String baseUrl, Ref.BooleanRef pageState) {
        this.pageState = pageState;
        this.webView = webView;
        this.handler = handler;
        this.html = html;
        this.baseUrl = baseUrl;
        this.result = result;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Log.d("PdfExportHandler", "页面加载完成，开始生成PDF");
        // The content height is logged as null when webView is null.
        Log.d("PdfExportHandler", "页面内容高度: " + (webView != null ? Integer.valueOf(webView.getContentHeight()) : null));
        Ref.BooleanRef state = this.pageState;
        // Setting element here keeps the later timeout from generating a second time. Another
        // onPageFinished call then schedules nothing.
        if (!state.element) {
            state.element = true;
            // Generation runs 1200 ms after the page reports finished, posted to the main looper,
            // since the WebView is never attached to a window.
            new Handler(Looper.getMainLooper()).postDelayed(new PdfGenerateTask(this.handler, this.webView, this.html, this.baseUrl, this.result), 1200);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        Log.d("PdfExportHandler", "页面开始加载: " + url);
        // Logs the view size at start, which reflects the layout call made before loading.
        Integer width = webView != null ? Integer.valueOf(webView.getWidth()) : null;
        Integer height = webView != null ? Integer.valueOf(webView.getHeight()) : null;
        Log.d("PdfExportHandler", "WebView状态: width=" + width + ", height=" + height);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // ErrorLog.finishAndLog receives the message prefix, the failing URL and the log tag.
        ErrorLog.finishAndLog(new StringBuilder("WebView加载错误: ").append(description).append(", 错误码: ")
                .append(errorCode).append(", URL: "), failingUrl, "PdfExportHandler");
        Ref.BooleanRef state = this.pageState;
        // Acts only if the outcome is unclaimed; a later onPageFinished or timeout then finds
        // element set and does nothing.
        if (!state.element) {
            state.element = true;
            // Destroys the view held by this client, not the callback's webView argument.
            this.webView.destroy();
            this.result.error("WEBVIEW_ERROR", "页面加载失败: " + description, null);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Response and request are null-checked separately, so missing parts log as null rather
        // than throwing. HTTP errors never touch pageState, so they end nothing.
        Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
        String reasonPhrase = webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null;
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        Log.e("PdfExportHandler", "HTTP错误: " + statusCode + " - " + reasonPhrase + ", URL: " + url);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        Log.e("PdfExportHandler", "SSL错误: " + (sslError != null ? sslError.toString() : null));
        // Cancels the request that hit the SSL error rather than proceeding with it.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }
}
