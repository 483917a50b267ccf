/*
 * A script function named unmonitored that ignores its constructor arguments; each call evaluates
 * nothing and returns the function object itself.
 */
package o;

import java.util.List;

final class UnmonitoredInstantiator extends NativeFunction {
    UnmonitoredInstantiator(ScriptHost scriptHost, String str) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue call(EvalContext context, List list) {
        return this;
    }
}
