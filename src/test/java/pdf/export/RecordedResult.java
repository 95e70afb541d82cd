package pdf.export;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/** Records each answer of a method-call result as "PDF: path" or "ERROR: code message". */
public final class RecordedResult implements MethodChannel.Result {
    public final List<String> answers = new ArrayList<>();

    @Override
    public void success(Object result) {
        answers.add("PDF: " + result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        answers.add("ERROR: " + errorCode + " " + errorMessage);
    }
}
