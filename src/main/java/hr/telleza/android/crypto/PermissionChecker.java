package hr.telleza.android.crypto;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checker.
 */
public final class PermissionChecker implements PermissionCheck {

    /** The context. */
    private final Context context;

    /** The package manager. */
    private final PackageManager packageManager;

    /**
     * Instantiates a new permission checker.
     *
     * @param ctxt
     *            the Android context
     * @param packageManagerInstance
     *            the package manager
     */
    public PermissionChecker(final Context ctxt, final PackageManager packageManagerInstance) {
        this.context = ctxt;
        this.packageManager = packageManagerInstance;
    }

    /**
     * Has permission.
     *
     * @param permission
     *            the permission
     * @return true, if permission is granted; otherwise false
     */
    @Override
    public final boolean hasPermission(final String permission) {
        return packageManager.checkPermission(permission, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }
}
