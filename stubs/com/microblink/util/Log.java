// Stand-in for the scanning SDK's logger (com.microblink.util.Log): a message whose "{}" marks are filled in order
// from the arguments, written to Android's log under the caller's class name.
package com.microblink.util;

public final class Log {
    private Log() {
    }

    public static void w(Object caller, String message, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        int next = 0;
        int mark;
        while ((mark = message.indexOf("{}", from)) >= 0 && next < args.length) {
            text.append(message, from, mark).append(args[next++]);
            from = mark + 2;
        }
        text.append(message.substring(from));
        android.util.Log.w(caller.getClass().getSimpleName(), text.toString());
    }
}
