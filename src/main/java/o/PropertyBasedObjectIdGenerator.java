/*
 * Hands a Bundle from one thread to another that is waiting for it, then reads a single value out
 * of that bundle. The result reference serves as the monitor for both sides: setBundle stores the
 * bundle, sets received and notifies, while awaitBundle waits only if nothing has arrived yet. The
 * getLong and getString methods wrap awaitBundle with extractValue, so each returns null on
 * timeout, on interrupt, or when the "r" key is absent. Once a bundle has arrived, later calls
 * return it at once without waiting.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class PropertyBasedObjectIdGenerator extends BundleReceiver {

    /**
     * Holds the delivered bundle and is also the lock and wait/notify monitor for received, so
     * both fields change only while it is held.
     */
    private final AtomicReference result = new AtomicReference();
    private boolean received;

    // Reads the value stored under the "r" key and casts it to the requested type.
    public static final Object extractValue(Bundle bundle, Class<?> type) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException e) {
                    // A mismatch, such as a String stored where a Long is asked for, is logged
                    // with both type names and the ClassCastException is rethrown to the caller.
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }

        return null;
    }

    public final Long getLong(long timeout) {
        return (Long) extractValue(awaitBundle(timeout), Long.class);
    }

    // Waits up to the timeout for a bundle unless one was already received.
    public final Bundle awaitBundle(long timeout) {
        AtomicReference atomicReference = result;
        synchronized (atomicReference) {
            if (!received) {
                try {
                    // A timeout of 0 waits until notified, following Object.wait. A timeout or a
                    // spurious wake-up falls through to get(), which can still be null.
                    atomicReference.wait(timeout);
                    Bundle bundle = (Bundle)atomicReference.get();
                    return bundle;
                } catch (InterruptedException interruptedException) {
                    return null;
                }
            } else {
                Bundle bundle1 = (Bundle)atomicReference.get();
                return bundle1;
            }
        }
    }

    @Override
    public final void setBundle(Bundle bundle) {
        AtomicReference atomicReference = result;
        synchronized (atomicReference) {
            try {
                result.set(bundle);
                received = true;
            } finally {
                // Placed in finally so a waiter is woken even if the store fails. notify wakes one
                // thread only.
                atomicReference.notify();
            }
            return;
        }
    }

    public final String getString(long timeout) {
        return (String) extractValue(awaitBundle(timeout), String.class);
    }
}
