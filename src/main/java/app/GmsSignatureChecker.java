package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Helper for checking whether the installed GMS package carries a known signature.
 */
public final class GmsSignatureChecker {

  /** Returns whether the GMS package is installed and trusted. */
  public static boolean isGmsInstalledAndTrusted(Context context, int callingUid) {
    // The uid check runs before any package lookup, so a rejected uid returns false without
    // querying the package manager.
    String packageName = "com.google.android.gms";

    // The calling uid must be accepted for the GMS package.
    if (!PackageHelperProvider.instance.getPackageHelper(context).isUidAllowed(callingUid, packageName)) {
      return false;
    }

    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      // GET_SIGNATURES fills packageInfo.signatures, which the signature match needs.
      packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      // Package not found.
      return false;
    }

    // GMS must have a known signature.
    SignatureVerifier signatureVerifier = SignatureVerifier.getInstance(context);
    if (packageInfo == null) {
      return false;
    }
    // A release-signature match returns true at once. A debug-signature match also needs debug
    // certificates to be honored. Anything else returns false.
    if (SignatureVerifier.matchesSignature(packageInfo, false)) {
      return true;
    }
    // Otherwise accept a debug signature only where debug certificates are honored.
    if (SignatureVerifier.matchesSignature(packageInfo, true)) {
      if (CertificateUtils.honorsDebugCertificates(signatureVerifier.context)) {
        return true;
      }
    }

    return false;
  }
}
