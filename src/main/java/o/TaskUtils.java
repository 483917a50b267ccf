/*
 * Completes a Play services TaskCompletionSource from a Status. A status code of zero or below
 * counts as success and delivers the result, while any positive code fails the task. setVoidResult
 * and setResult throw through the source if it is already complete, whereas trySetResult reports
 * that case by returning false.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtils {
    public static void setVoidResult(Status status, TaskCompletionSource<Void> taskCompletionSource) {
        if (status.getStatusCode() <= 0) {
            taskCompletionSource.setResult(null);
            return;
        }
        // A status carrying a resolution becomes a ResolvableApiException, which exposes that
        // resolution; any other status becomes a plain ApiException.
        taskCompletionSource.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    public static <ResultT> boolean trySetResult(Status status, ResultT result, TaskCompletionSource<ResultT> taskCompletionSource) {
        if (status.getStatusCode() <= 0) {
            return taskCompletionSource.trySetResult(result);
        }
        return taskCompletionSource.trySetException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    public static <ResultT> void setResult(Status status, ResultT result, TaskCompletionSource<ResultT> taskCompletionSource) {
        if (status.getStatusCode() <= 0) {
            taskCompletionSource.setResult(result);
            return;
        }
        taskCompletionSource.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }
}
