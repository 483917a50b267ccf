package common;

/** Token serial numbers with the mobile application id and download id (read by hr.telleza.android.crypto.RequestParser). */
public final class TokensnModel {
    public String tokensnArchived;

    public String tokensnActivated;

    public String tokensnActivatedInitial;

    public String sxsMobileApplicationId;

    public String downloadId;
}
