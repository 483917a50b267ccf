/*
 * Resolver that, when the future adapter invokes it, stores the given completer in the holder's
 * nextFrameCompleter and returns a fixed label string.
 */
package o;

public final class FrameWaitCallback implements FutureAdapter.Resolver {
    public final JsonEnumDefaultValue holder;

    public FrameWaitCallback(JsonEnumDefaultValue jsonEnumDefaultValue) {
        this.holder = jsonEnumDefaultValue;
    }

    @Override
    public final Object apply(FutureAdapter.Completer completer) {
        this.holder.nextFrameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }
}
