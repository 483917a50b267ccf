package internal;

import com.google.android.gms.common.api.Status;

/** A play-services call's result; its status is all CompletionCallback reads. */
interface ResultHolder {
    Status getStatus();
}
