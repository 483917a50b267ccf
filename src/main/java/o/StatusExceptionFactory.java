package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * An implementation of {@link ExceptionFactory} that returns an exception based on an error
 * {@link Status}.
 */
public final class StatusExceptionFactory implements ExceptionFactory {
  @Override
  public final Exception createException(Status status) {
    // When the status has a resolution, the caller gets a resolvable exception instead of a plain one.
    if (status.getResolution() != null) {
      return new ResolvableApiException(status);
    }
    return new ApiException(status);
  }
}
