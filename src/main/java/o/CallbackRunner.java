package o;

import kotlin.jvm.functions.Function0;

/** Runs the callback that o.FunctionClickListener holds, for whichever button was pressed. */
public final class CallbackRunner {
    private CallbackRunner() {
    }

    public static void run(Function0 callback) {
        callback.invoke();
    }
}
