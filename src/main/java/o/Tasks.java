/*
 * Static helpers around Play services Tasks: combining several tasks, running a Callable on an
 * executor, and blocking a background thread until a task finishes. Both await variants follow one
 * path. They reject the main thread and null arguments and return at once for a complete task.
 * Otherwise they register one listener for success, failure and completion, wait on it, and then
 * read the outcome through getResultOrThrow.
 */
package o;

import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    /**
     * Maps a finished task to its outcome: the result on success, CancellationException if it was
     * canceled, and otherwise an ExecutionException wrapping the task's exception. Call it only on
     * a complete task.
     */
    private static Object getResultOrThrow(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> collection) {
        // Every element is checked for null before any listener is attached, so a rejected
        // collection leaves all its tasks untouched.
        if (collection != null && !collection.isEmpty()) {
            for (Task<?> task : collection) {
                if (task == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }
            TaskImpl taskImpl = new TaskImpl();
            // The countdown listener is sized to the number of tasks, for example 3 for three
            // tasks. It is registered for success, failure and completion on the direct executor.
            CountDownListener countDownListener = new CountDownListener(collection.size(), taskImpl);
            for (Task task2 : collection) {
                task2.addOnSuccessListener(TaskExecutors.DIRECT, countDownListener);
                task2.addOnFailureListener(TaskExecutors.DIRECT, countDownListener);
                task2.addOnCompleteListener(TaskExecutors.DIRECT, countDownListener);
            }
            return taskImpl;
        }
        // A null or empty collection yields a task already completed with a null result.
        TaskImpl taskImpl2 = new TaskImpl();
        taskImpl2.setResult(null);
        return taskImpl2;
    }

    public static <TResult> TResult await(Task<TResult> task) throws InterruptedException, ExecutionException {
        if (Threads.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Preconditions.checkNotMainThread();
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else if (task.isComplete()) {
            return (TResult) getResultOrThrow(task);
        } else {
            AwaitListener<TResult> awaitListener = new AwaitListener<>(null);
            task.addOnSuccessListener(TaskExecutors.DIRECT, awaitListener);
            task.addOnFailureListener(TaskExecutors.DIRECT, awaitListener);
            task.addOnCompleteListener(TaskExecutors.DIRECT, awaitListener);
            awaitListener.await();
            return (TResult) getResultOrThrow(task);
        }
    }

    @Deprecated
    public static <TResult> Task<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        if (executor != null) {
            TaskImpl taskImpl = new TaskImpl();
            // The task is returned at once, while CallableRunnable receives it together with the
            // callable to run on the executor.
            executor.execute(new CallableRunnable(taskImpl, callable));
            return taskImpl;
        }
        throw new NullPointerException("Executor must not be null");
    }

    public static <TResult> TResult await(Task<TResult> task, long j, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (Threads.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Preconditions.checkNotMainThread();
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else if (timeUnit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        } else if (task.isComplete()) {
            return (TResult) getResultOrThrow(task);
        } else {
            AwaitListener<TResult> awaitListener = new AwaitListener<>(null);
            task.addOnSuccessListener(TaskExecutors.DIRECT, awaitListener);
            task.addOnFailureListener(TaskExecutors.DIRECT, awaitListener);
            task.addOnCompleteListener(TaskExecutors.DIRECT, awaitListener);
            // If the wait ends before the timeout, the outcome is read as in the untimed variant;
            // otherwise a TimeoutException is thrown.
            if (awaitListener.await(j, timeUnit)) {
                return (TResult) getResultOrThrow(task);
            }
            throw new TimeoutException("Timed out waiting for Task");
        }
    }
}
