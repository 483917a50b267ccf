package internal;

import com.google.android.gms.common.api.Status;
import o.TaskUtils;

/** Completes a task from a call's status: success sets a null result, failure an ApiException. */
final class TaskResults {
    private TaskResults() {
    }

    static void setResult(Status status, TaskCompletion completion) {
        TaskUtils.setVoidResult(status, completion);
    }
}
