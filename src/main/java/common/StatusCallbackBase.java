package common;

import com.google.android.gms.common.api.Status;

/** A play-services status callback: told the call's status and its string result. */
abstract class StatusCallbackBase {
    public abstract void onResult(Status status, String result);
}
