/*
 * Carries out one of two steps of loading HTML for PDF export. Mode 0 builds an offscreen WebView,
 * attaches ConsoleLogClient and a PdfWebViewClient, turns baseUrl into a file URI ending in a
 * slash, loads the HTML and posts a mode 1 task to the main looper 15000 ms later. Mode 1 is that
 * timeout: if the shared BooleanRef is still unset, it claims it and calls generatePdf with a
 * retry count of 0.
 */
package pdf.export;

import io.flutter.plugin.common.MethodChannel;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.guanshangyun.clipora.MainActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class HtmlLoadTask implements Runnable {
   // 0 loads the HTML into a new WebView, any other value handles the load timeout
   public final int mode;
   public final PdfExportHandler handler;
   public final String baseUrl;
   public final String html;
   public final MethodChannel.Result result;
   /**
    * Holds a String in mode 0 and a Ref.BooleanRef in mode 1; run casts it according to mode.
    */
   public final Serializable value;
   /**
    * Typed Object because mode 0 stores a String here and mode 1 a WebView.
    */
   public final Object webView;

    /**
     * html and baseUrl are what gets loaded, while pageHtml and pageBaseUrl go to the client and
     * the timeout task and are what generatePdf receives.
     */
    public HtmlLoadTask(PdfExportHandler handler, String html, String baseUrl, MethodChannel.Result result, String pageHtml, String pageBaseUrl) {
       this.mode = 0;
       this.handler = handler;
       this.html = html;
       this.baseUrl = baseUrl;
       this.result = result;
       this.value = pageHtml;
       this.webView = pageBaseUrl;
   }

    /**
     * The timeout constructor: html and baseUrl here are the page values that generatePdf
     * receives.
     */
    public HtmlLoadTask(MethodChannel.Result result, WebView webView, PdfExportHandler handler, String html, String baseUrl, Ref.BooleanRef state) {
       this.mode = 1;
       this.value = state;
       this.handler = handler;
       this.webView = webView;
       this.html = html;
       this.baseUrl = baseUrl;
       this.result = result;
   }

   @Override // java.lang.Runnable
   public final void run() {
       switch (this.mode) {
           case 0:
               String baseUrl = this.baseUrl;
               // The handler's activity must be a MainActivity, or this cast throws before any
               // WebView exists.
               MainActivity context = (MainActivity) handler.activity;
               WebView webView = new WebView(context);
               WebSettings settings = webView.getSettings();
               settings.setJavaScriptEnabled(true);
               settings.setDomStorageEnabled(true);
               settings.setLoadWithOverviewMode(true);
               settings.setUseWideViewPort(true);
               settings.setBuiltInZoomControls(false);
               settings.setDisplayZoomControls(false);
               settings.setAllowFileAccess(true);
               settings.setAllowContentAccess(true);
               settings.setAllowFileAccessFromFileURLs(false);
               settings.setAllowUniversalAccessFromFileURLs(false);
               settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
               webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
               // Sizes the view directly to 595 by 842 pixels, since the shown code never adds it
               // to a parent that would lay it out.
               webView.layout(0, 0, 595, 842);
               webView.setWebChromeClient(new ConsoleLogClient());
               // This state is shared by the client, the timeout task and the catch below.
               // Whichever sets element first reports the outcome, so the result gets exactly one reply.
               Ref.BooleanRef loadState = new Ref.BooleanRef();
               webView.setWebViewClient(new PdfWebViewClient(this.result, webView, handler, (String) this.value, (String) this.webView, loadState));
               try {
                   Log.d("PdfExportHandler", "开始加载HTML内容");
                   // Logs at most the first 100 characters of html.
                   Log.d("PdfExportHandler", "HTML内容前100字符: ".concat(StringsKt.take(html, 100)));
                   boolean isEmpty = baseUrl.length() == 0;
                   Log.d("PdfExportHandler", "BaseURL是否为空: " + isEmpty);
                   Log.d("PdfExportHandler", "BaseURL路径: ".concat(baseUrl));
                   // An empty baseUrl is passed to loadDataWithBaseURL unchanged.
                   if (baseUrl.length() > 0) {
                       File file = new File(baseUrl);
                       String fileUri = Uri.fromFile(file).toString();
                       Intrinsics.checkNotNullExpressionValue(fileUri, "toString(...)");
                       if (!StringsKt.startsWith(baseUrl, "file:", false)) {
                           baseUrl = fileUri;
                       }
                       if (!StringsKt.endsWith(baseUrl, "/", false)) {
                           baseUrl = baseUrl.concat("/");
                       }
                       Log.d("PdfExportHandler", "规范化后的BaseURL: " + baseUrl);
                       Log.d("PdfExportHandler", "BaseURL文件存在: " + file.exists());
                       if (file.exists()) {
                           Log.d("PdfExportHandler", "BaseURL是目录: " + file.isDirectory());
                           if (file.isDirectory()) {
                               File[] files = file.listFiles();
                               ArrayList names = null;
                               // listFiles returns null when the path cannot be listed, and the
                               // log then shows null.
                               if (files != null) {
                                   names = new ArrayList(files.length);
                                   for (File child : files) {
                                       names.add(child.getName());
                                   }
                               }
                               Log.d("PdfExportHandler", "BaseURL目录内容: " + names);
                           }
                       }
                   }
                   // Loads the content as text/html in UTF-8 with no history URL.
                   webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                   // The timeout task shares this WebView and loadState, so it finds element
                   // already set if the client or the catch below has acted first.
                   new Handler(Looper.getMainLooper()).postDelayed(new HtmlLoadTask(this.result, webView, handler, (String) this.value, (String) this.webView, loadState), 15000);
                   return;
               } catch (Exception e) {
                   Log.e("PdfExportHandler", "加载HTML内容失败", e);
                   // Once the client has claimed the outcome, the exception is only logged, and
                   // the WebView is left to the path that claimed it.
                   if (!loadState.element) {
                       loadState.element = true;
                       webView.destroy();
                       this.result.error("HTML_LOAD_ERROR", "加载HTML内容失败: " + e.getMessage(), null);
                       return;
                   }
                   return;
               }
           default:
               Ref.BooleanRef state = (Ref.BooleanRef) this.value;
               // The task is never cancelled, so it still runs after a normal finish and must find
               // element set to do nothing.
               if (!state.element) {
                   Log.w("PdfExportHandler", "页面加载超时，强制生成PDF");
                   state.element = true;
                   // Generation starts from retry count 0, and PdfRetryTask counts up from there.
                   this.handler.generatePdf((WebView) this.webView, this.html, this.baseUrl, this.result, 0);
                   return;
               }
               return;
       }
   }
}
