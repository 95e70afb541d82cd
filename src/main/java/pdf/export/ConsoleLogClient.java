/*
 * Forwards WebView console messages to the debug log, tagged like the PDF export, as the message
 * followed by its source and line in brackets.
 */
package pdf.export;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        StringBuilder sb = new StringBuilder();
        // A null message makes each part print as null, giving null [null:null].
        sb.append(consoleMessage != null ? consoleMessage.message() : null);
        sb.append(" [");
        sb.append(consoleMessage != null ? consoleMessage.sourceId() : null);
        sb.append(":");
        sb.append(consoleMessage != null ? Integer.valueOf(consoleMessage.lineNumber()) : null);
        sb.append("]");
        Log.d("PdfExportHandler", "WebConsole: " + sb.toString());
        // Returns the superclass result, so logging does not mark the message as handled.
        return super.onConsoleMessage(consoleMessage);
    }
}
