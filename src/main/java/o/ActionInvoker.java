package o;

import kotlin.jvm.functions.Function0;

/** Runs the action that o.DialogActionClickListener holds, for whichever button was pressed. */
public final class ActionInvoker {
    private ActionInvoker() {
    }

    public static void invoke(Function0 action) {
        action.invoke();
    }
}
