package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A session that runs one of two tasks by its enabled flag ({@link ConditionalRunnable}) and keeps the
 * callbacks added to it ({@link AddItemRunnable}).
 */
public class Session {
    public boolean enabled;
    public final List<Callback> callbacks = new ArrayList<>();

    /** A callback kept by a session. */
    public interface Callback {
    }

    /** Told of a session's three progress counters. */
    public interface Listener {
        void onProgress(Session session, int first, int second, int third);
    }
}
