package o;

import com.google.android.gms.common.api.Status;

/** A play-services status callback: told the call's status, then that the call completed. */
public abstract class StatusCallbackBase {
    public abstract void onStatus(Status status);

    public abstract void onCompleted();
}
