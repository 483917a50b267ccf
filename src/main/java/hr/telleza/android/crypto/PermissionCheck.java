package hr.telleza.android.crypto;

/**
 * Permission check.
 */
public interface PermissionCheck{

    /**
     * Has permission.
     *
     * @param permission
     *            the permission
     * @return true, if the permission is granted
     */
    boolean hasPermission(final String permission);

}
