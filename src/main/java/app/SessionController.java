package app;

import java.util.concurrent.ExecutorService;

import o.Releasable;

/** A session run on its own worker; what it holds is released when it shuts down. */
public class SessionController {
    public final ExecutorService worker;
    public Releasable releasable;

    public SessionController(ExecutorService worker) {
        this.worker = worker;
    }
}
