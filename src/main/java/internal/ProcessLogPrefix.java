/*
 * Builds log text. The constructor keeps the process UID and PID followed by a tag, and
 * formatMessage returns the tag, " : " and the message, formatting the message when arguments are
 * given.
 */
package internal;

import android.os.Process;
import android.text.TextUtils;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class ProcessLogPrefix {
    public final String prefix;

    public ProcessLogPrefix(String tag) {
        int myUid = Process.myUid();
        int myPid = Process.myPid();
        StringBuilder sb = new StringBuilder();
        sb.append("UID: [");
        sb.append(myUid);
        sb.append("]  PID: [");
        sb.append(myPid);
        sb.append("] ");
        this.prefix = sb.toString().concat(tag);
    }

    public static String formatMessage(String tag, String message, Object... args) {
        // Without arguments String.format is skipped, so a lone percent sign stays literal.
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException unused) {
                StringBuilder sb = new StringBuilder();
                sb.append(message);
                sb.append(" [");
                sb.append(TextUtils.join(", ", args));
                sb.append("]");
                message = sb.toString();
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(tag);
        sb2.append(" : ");
        sb2.append(message);
        return sb2.toString();
    }
}
