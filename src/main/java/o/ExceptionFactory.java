/*
 * Declares a single-method callback that turns a Status into an Exception.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory {
    Exception createException(Status status);
}
