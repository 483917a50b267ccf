package app;

import kotlin.jvm.functions.Function0;

/** Runs a dialog button's action (app.ConfirmClickListener). */
public final class DialogActions {
    private DialogActions() {
    }

    public static void runAction(Function0<?> action) {
        action.invoke();
    }
}
