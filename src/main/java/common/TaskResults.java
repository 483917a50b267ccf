package common;

import com.google.android.gms.common.api.Status;
import o.TaskUtils;

/** Completes a task from a call's status: success sets the result, failure an ApiException. */
final class TaskResults {
    private TaskResults() {
    }

    static void complete(Status status, String result, CompletionSource<String> source) {
        TaskUtils.setResult(status, result, source);
    }
}
