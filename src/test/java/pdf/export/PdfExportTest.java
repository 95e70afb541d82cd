/*
 * Drives PdfExportHandler on a Robolectric MainActivity and moves the main looper's clock forward
 * by hand. RecordedResult must show exactly one answer in each case. A real export gives a file
 * starting with %PDF, and a page error gives one WEBVIEW_ERROR. A page of height 1000 gives a
 * two-page PDF after 1200 ms, and null HTML gives HTML_LOAD_ERROR.
 */
package pdf.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.guanshangyun.clipora.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class PdfExportTest {
    private MainActivity activity;
    private final RecordedResult result = new RecordedResult();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // idleFor runs every task posted to the paused main looper within that window, which
        // includes delayed callbacks and retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void exportAnswersOnceWithPdfFile() throws Exception {
        activity.pdfExportHandler.exportPdf("<html><body><h1>Report</h1></body></html>", "", result);
        // 20 seconds is far beyond the 1200 ms delay plus three 500 ms retries, so any answer has
        // arrived by then.
        idle(20000);
        assertEquals(1, result.answers.size());
        String answer = result.answers.get(0);
        assertTrue(answer, answer.startsWith("PDF: "));
        // substring(5) drops the "PDF: " prefix and leaves the file path.
        byte[] pdf = Files.readAllBytes(Paths.get(answer.substring(5)));
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void pageErrorAnswersOnceAndNothingAfter() {
        WebView webView = new WebView(activity);
        // The same BooleanRef goes to the client and to the load task, so all three calls below
        // share one state.
        Ref.BooleanRef state = new Ref.BooleanRef();
        PdfWebViewClient client = new PdfWebViewClient(result, webView, activity.pdfExportHandler, "<p>x</p>", "", state);
        // An error comes first, then a finished page and another load; the single expected answer
        // shows that neither later call answers again.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.invalid/");
        client.onPageFinished(webView, "https://example.invalid/");
        new HtmlLoadTask(result, webView, activity.pdfExportHandler, "<p>x</p>", "", state).run();
        idle(20000);
        assertEquals(List.of("ERROR: WEBVIEW_ERROR 页面加载失败: net::ERR_NAME_NOT_RESOLVED"), result.answers);
    }

    @Test
    public void finishedPageGeneratesAfter1200MsWithPagesForItsHeight() throws Exception {
        // A fixed height of 1000 avoids the zero-height retry and gives (1000 + 841) / 842 = 2
        // pages.
        WebView webView = new WebView(activity) {
            @Override
            public int getContentHeight() {
                return 1000;
            }
        };
        PdfWebViewClient client = new PdfWebViewClient(result, webView, activity.pdfExportHandler, "<p>x</p>", "", new Ref.BooleanRef());
        client.onPageFinished(webView, "about:blank");
        // No answer at 1199 ms and one answer after one more millisecond: the test requires the
        // delay after onPageFinished to be exactly 1200 ms.
        idle(1199);
        assertTrue(result.answers.isEmpty());
        idle(1);
        assertEquals(1, result.answers.size());
        String pdf = new String(Files.readAllBytes(Paths.get(result.answers.get(0).substring(5))), StandardCharsets.US_ASCII);
        // The written page tree must report two pages, matching the height of 1000.
        assertTrue(pdf, pdf.contains("/Count 2"));
    }

    @Test
    public void nullHtmlAnswersLoadError() {
        // Null HTML must still be answered, with an error, and the call must not be left hanging.
        activity.pdfExportHandler.exportPdf(null, "", result);
        idle(20000);
        assertEquals(1, result.answers.size());
        assertTrue(result.answers.get(0), result.answers.get(0).startsWith("ERROR: HTML_LOAD_ERROR "));
    }
}
