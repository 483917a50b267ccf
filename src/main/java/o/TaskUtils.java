package o;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class TaskUtils {
    public static void setVoidResult(Status status, TaskCompletionSource<Void> taskCompletionSource) {
        // A status value of zero or below counts as success.
        if (status.RemoteActionCompatParcelizer <= 0) {
            taskCompletionSource.task.setResult(null);
            return;
        }
        // A non-null MediaBrowserCompatSearchResultReceiver turns the failure into a
        // ResolvableApiException; otherwise a plain ApiException.
        taskCompletionSource.task.setException(status.MediaBrowserCompatSearchResultReceiver != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    @ResultIgnorabilityUnspecified
    public static <ResultT> boolean trySetResult(Status status, ResultT result, TaskCompletionSource<ResultT> taskCompletionSource) {
        if (status.RemoteActionCompatParcelizer <= 0) {
            return taskCompletionSource.task.trySetResult(result);
        }
        return taskCompletionSource.task.trySetException(status.MediaBrowserCompatSearchResultReceiver != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    public static <ResultT> void setResult(Status status, ResultT result, TaskCompletionSource<ResultT> taskCompletionSource) {
        if (status.RemoteActionCompatParcelizer <= 0) {
            taskCompletionSource.task.setResult(result);
            return;
        }
        taskCompletionSource.task.setException(status.MediaBrowserCompatSearchResultReceiver != null ? new ResolvableApiException(status) : new ApiException(status));
    }
}
