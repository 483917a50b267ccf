/*
 * Looks up package info for a named package through the context held by
 * DeserializationProblemHandler.IconCompatParcelizer, and returns null instead of throwing when
 * the package cannot be found.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfos {
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        try {
            return DeserializationProblemHandler.IconCompatParcelizer.get(context).context
                    .getPackageManager().getPackageInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
