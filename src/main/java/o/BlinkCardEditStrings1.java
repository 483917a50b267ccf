/*
 * Adapts an Action callback to Kotlin's Function0: each invoke runs the action once and returns
 * its Unit result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlinkCardEditStrings1 implements Function0 {
    private Action action;
    private int state;

    /**
     * Its Unit return type lets invoke satisfy Function0 without any conversion.
     */
    public interface Action {
        Unit MediaDescriptionCompat();
    }

    public BlinkCardEditStrings1(Action action) {
        this.action = action;
        this.state = 1;
    }

    @Override
    public final Object invoke() {
        return this.action.MediaDescriptionCompat();
    }
}
