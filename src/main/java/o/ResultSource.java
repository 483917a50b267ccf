package o;

import java.util.ArrayList;
import java.util.List;

import app.Outcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A source of keyed result entries; it also takes the callbacks of a result's success and failure
 * (o.ResultSourceDeferred turns them into a Deferred).
 */
public final class ResultSource<T> {
    private final List<Function1<? super T, Unit>> successCallbacks = new ArrayList<>();
    private final List<Function1<? super Outcome<T>, Unit>> failureCallbacks = new ArrayList<>();

    public void onSuccess(Function1<? super T, Unit> callback) {
        successCallbacks.add(callback);
    }

    public void onFailure(Function1<? super Outcome<T>, Unit> callback) {
        failureCallbacks.add(callback);
    }

    /** One entry, named by its key (RsaKeyIdEntry). */
    public abstract static class Entry {
        public abstract String getKey();
    }
}
