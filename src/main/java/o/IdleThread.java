/*
 * Thread that drops to the lowest priority and then waits on its own monitor forever; only an
 * interrupt ends it.
 */
package o;

final class IdleThread extends Thread {
    IdleThread(ThreadGroup threadgroup, String s) {
        super(threadgroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                for (; ; ) {
                    wait();
                }
            } catch (InterruptedException interruptedexception) {
                return;
            }
        }
    }
}
