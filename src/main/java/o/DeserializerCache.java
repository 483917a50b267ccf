/*
 * Wraps an Android Context to answer package and permission questions: lookups go to the
 * PackageManager, uid-to-package ownership is checked through AppOpsManager, and the caller is
 * tested for being an instant app. Every method reads the shared public context field, so it must
 * hold a live Context before any call.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class DeserializerCache {
    public Context context;

    public final int checkCallingOrSelfPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    /**
     * Returns true when the package belongs to the given uid, because AppOpsManager.checkPackage
     * reports a mismatch by throwing SecurityException, which becomes false here; a null service
     * throws NullPointerException instead of returning false.
     */
    public final boolean checkPackage(int id, String packageName) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(id, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getAppInfo(String str, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, flags);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getAppPackageInfo(String str, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, flags);
    }

    public final CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        // Fetches ApplicationInfo with flags 0 and then asks for its label, so an unknown package
        // surfaces as NameNotFoundException.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    @ResultIgnorabilityUnspecified
    public final int checkPackagePermission(String permName, String packname) {
        return this.context.getPackageManager().checkPermission(permName, packname);
    }

    /**
     * A call from this same process defers to InstantApps; any other caller's uid is mapped to a
     * package name, and isInstantApp on it needs API 26 or higher, so below 26 or with an unknown
     * uid the answer is false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return this.context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }

    public DeserializerCache(Context context) {
        this.context = context;
    }
}
