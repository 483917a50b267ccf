package app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CancellationException;

import common.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * A headless, retained fragment that runs one request (block answers a Deferred) and hands its
 * result to a ResultHandler among its target fragment, parent fragment and activity, or else to
 * onResult. An eager fragment starts its request when created, a lazy one when it starts.
 */
public abstract class RequestFragment extends Fragment {
    public Function0 block;
    public Function1 onSuccess;
    public Function1 onError;
    public boolean isLazy;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Deferred request;
    private boolean delivered;

    public abstract void onResult(Object result);

    /** Answers whether a result handler took the result. */
    public abstract boolean accepts(Object result);

    public abstract void clearViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (!isLazy) {
            startRequest();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startRequest();
        // A result that came while the fragment was stopped is handed on now.
        if (request != null && request.isCompleted()) {
            deliver();
        }
    }

    private void startRequest() {
        if (request != null || block == null) {
            return;
        }
        request = (Deferred) block.invoke();
        request.invokeOnCompletion(cause -> {
            mainHandler.post(this::deliver);
            return Unit.INSTANCE;
        });
    }

    private void deliver() {
        if (delivered || !isAdded() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        Throwable failure = request.getCompletionExceptionOrNull();
        // A cancelled request hands nothing on.
        if (failure instanceof CancellationException) {
            return;
        }
        delivered = true;
        Object result = failure == null ? request.getCompleted()
                : new ApiResult<>(null, failure instanceof Exception ? (Exception) failure : new Exception(failure));
        if (!accepts(result)) {
            onResult(result);
        }
    }

    /** The request is done: the fragment leaves its manager. */
    public void onRequestFinished() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** The target fragment, else the parent fragment, else the activity, that handles results. */
    @SuppressWarnings("deprecation")
    public ResultHandler resultHandler() {
        if (getTargetFragment() instanceof ResultHandler) {
            return (ResultHandler) getTargetFragment();
        }
        if (getParentFragment() instanceof ResultHandler) {
            return (ResultHandler) getParentFragment();
        }
        return getActivity() instanceof ResultHandler ? (ResultHandler) getActivity() : null;
    }

    /** Takes a request's result; answers whether it handled it. */
    public interface ResultHandler {
        boolean handle(Object result);
    }

    /** Takes the errors of requests that have no error callback. */
    public interface ErrorListener {
        void deliver(Exception error);
    }
}
