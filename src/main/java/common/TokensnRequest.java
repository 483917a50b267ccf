package common;

/** A request's token serial numbers and download id (read by hr.telleza.android.crypto.RequestParser). */
public final class TokensnRequest {
    public String tokensnArchived;

    public String tokensnActivated;

    public String tokensnActivatedInitial;

    public String downloadId;
}
