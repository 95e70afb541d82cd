/*
 * Turns HTML into a PDF file. exportPdf runs an HtmlLoadTask on the UI thread with the HTML, base
 * URL and Flutter result. generatePdf, which PdfGenerateTask calls with retry count 0, cuts the
 * laid-out WebView into 842-point-high pages and writes them to a temp file in the cache
 * directory. It then answers the result with that file's path or with PDF_GENERATION_ERROR. While
 * the content height is still 0, generatePdf posts a PdfRetryTask 500 ms later and does not answer
 * yet.
 */
package pdf.export;

import io.flutter.plugin.common.MethodChannel;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Exports HTML to a PDF file in the cache directory through an offscreen WebView.
 */
public final class PdfExportHandler {
    public final Activity activity;

    public PdfExportHandler(Activity activity) {
        this.activity = activity;
    }

    public final void exportPdf(String html, String baseUrl, MethodChannel.Result result) {
        // runOnUiThread runs the task at once when the caller is already on the UI thread and
        // posts it otherwise, because a WebView may only be used on that thread.
        activity.runOnUiThread(new HtmlLoadTask(this, html, baseUrl, result, html, baseUrl));
    }

    /**
     * Draws the WebView onto A4 pages of 595 x 842, the size HtmlLoadTask lays it out at. While
     * nothing has rendered yet, retries up to 3 times, 500 ms apart.
     */
    public final void generatePdf(WebView webView, String html, String baseUrl, MethodChannel.Result result, int retryCount) {
        int contentHeight = webView.getContentHeight();
        // Only a zero height is retried, and only while retryCount is 0, 1 or 2; after that a
        // height of 0 falls through and still produces one blank page.
        if (contentHeight == 0 && retryCount < 3) {
            Log.w("PdfExportHandler", "页面内容高度为0，500ms后重试: " + (retryCount + 1));
            new Handler(Looper.getMainLooper()).postDelayed(new PdfRetryTask(this, webView, html, baseUrl, result, retryCount), 500);
            // Returning here leaves the result unanswered, so a later attempt must be the one that
            // answers it.
            return;
        }
        try {
            PdfDocument document = new PdfDocument();
            // Ceiling division: a height of 1000 gives (1000 + 841) / 842 = 2 pages, 842 gives 1,
            // and 0 gives 0, which max raises to 1.
            int pageCount = Math.max(1, (contentHeight + 841) / 842);
            for (int i = 0; i < pageCount; i++) {
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, i + 1).create());
                Canvas canvas = page.getCanvas();
                // Moving the canvas up by 842 per page puts the strip starting at 842 * i at the
                // top of page i, though the whole WebView is drawn each time.
                canvas.translate(0, -842f * i);
                webView.draw(canvas);
                document.finishPage(page);
            }
            // createTempFile picks a unique name, so two exports never write to the same file.
            File file = File.createTempFile("export_", ".pdf", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            } finally {
                document.close();
            }
            // The WebView is destroyed on the success path and on the failure path, so nothing may
            // use it after generatePdf has answered.
            webView.destroy();
            Log.d("PdfExportHandler", "PDF生成成功: " + file.getAbsolutePath());
            result.success(file.getAbsolutePath());
        } catch (Exception e) {
            webView.destroy();
            Log.e("PdfExportHandler", "生成PDF失败", e);
            result.error("PDF_GENERATION_ERROR", "生成PDF失败: " + e.getMessage(), null);
        }
    }
}
