/*
 * Passes the status of each received result to the held TaskCompletion through
 * TaskResults.setResult, and does nothing when finished.
 */
package internal;

class CompletionCallback extends BaseResultCallback {
    private final TaskCompletion completion;

    @Override
    public void onFinished() {
    }

    public CompletionCallback(TaskCompletion completion) {
        this.completion = completion;
    }

    @Override
    public final void onResult(ResultHolder result) {
        TaskResults.setResult(result.getStatus(), this.completion);
    }
}
