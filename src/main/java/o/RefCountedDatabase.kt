package o

import android.os.Handler

public class RefCountedDatabase {

    internal var delegate: rootDetector? = null

    internal val lock: Any = Any()

    private var autoCloseTimeoutAmount: Long = 0
    private lateinit var handler: Handler
    private lateinit var closeRunnable: Runnable

    /**
     * Returns the open delegate database and cancels a pending auto-close.
     * Each call has to be balanced by a call to [release].
     *
     * @throws IllegalStateException if the database was already closed.
     */
    public fun acquire(): rootDetector {
        synchronized(lock) {
            // Cancelling the pending close first keeps a scheduled close from firing while this
            // reference is in use.
            handler.removeCallbacks(closeRunnable)
            // The count rises before the checks, so a failed acquire still needs its release.
            // useDelegate calls acquire inside try, so its finally balances it.
            refCount++
            check(!closed) { "Attempting to open already closed database." }
            val database = delegate
            if (database == null || !database.MediaDescriptionCompat()) {
                throw UninitializedPropertyAccessException()
            }
            return database
        }
    }

    /**
     * Drops one reference; once none are left, the auto-close is scheduled
     * after the configured timeout.
     */
    public fun release() {
        synchronized(lock) {
            check(refCount > 0) { "ref count is 0 or lower but we're supposed to decrement" }
            refCount--
            if (refCount == 0) {
                // With no delegate, no close is scheduled.
                if (delegate == null) return
                handler.postDelayed(closeRunnable, autoCloseTimeoutAmount)
            }
        }
    }

    /**
     * Number of open references to the delegate database.
     */
    public var refCount = 0

    public lateinit var autoCloser: Runnable

    internal var closed = false

    public lateinit var opener: getSource

    public inline fun <V> useDelegate(block: (rootDetector) -> V): V {
        try {
            return block(acquire())
        } finally {
            release()
        }
    }

    public companion object
}
