package o;

/** A Runnable whose work is its execute(). */
public abstract class RunnableTask implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
