package internal;

/** A callback for a play-services call's result: onResult with the result, onFinished at the end. */
abstract class BaseResultCallback {
    public abstract void onFinished();

    public abstract void onResult(ResultHolder result);
}
