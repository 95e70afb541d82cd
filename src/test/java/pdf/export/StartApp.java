/*
 * Advances the main looper one second at a time until the first answer arrives or 60 seconds pass.
 * A successful PDF is copied to the out path when one is given, and the answer is printed either
 * way.
 */
package pdf.export;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.guanshangyun.clipora.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app and does the host's part of an export: -Dhtml=FILE, -DbaseUrl=DIR, -Dout=FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A missing html property makes Paths.get receive null and throw, so the run stops before
        // any export.
        String html = new String(Files.readAllBytes(Paths.get(System.getProperty("html"))), StandardCharsets.UTF_8);
        RecordedResult result = new RecordedResult();
        activity.pdfExportHandler.exportPdf(html, System.getProperty("baseUrl", ""), result);
        // The loop stops at the first recorded answer, so a quick export does not wait out the
        // full 60 seconds.
        for (int second = 0; second < 60 && result.answers.isEmpty(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // NO_ANSWER is printed when neither success nor error came within 60 seconds.
        String answer = result.answers.isEmpty() ? "ERROR: NO_ANSWER" : result.answers.get(0);
        String out = System.getProperty("out");
        // Only a success answer names a file; an error is only printed.
        if (out != null && answer.startsWith("PDF: ")) {
            Files.copy(Paths.get(answer.substring(5)), Path.of(out), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println(answer);
    }
}
