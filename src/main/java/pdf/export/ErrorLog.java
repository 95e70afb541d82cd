package pdf.export;

import android.util.Log;

/**
 * Finishes a message with its last part and logs it as an error.
 */
public final class ErrorLog {
    public static void finishAndLog(StringBuilder message, String last, String tag) {
        message.append(last);
        Log.e(tag, message.toString());
    }
}
