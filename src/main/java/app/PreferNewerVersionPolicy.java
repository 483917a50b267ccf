/*
 * Version policy that reads a current and a candidate version for a module through the two
 * IVersions lookups and picks the candidate whenever it is at least as new.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferNewerVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int currentVersion = versions.zza(context, str);
        result.localVersion = currentVersion;
        // zzb is called with true; zza takes no flag.
        int candidateVersion = versions.zzb(context, str, true);
        result.remoteVersion = candidateVersion;
        currentVersion = result.localVersion;
        // 0 when neither version exists, 1 when the candidate is at least as new, otherwise -1.
        if (currentVersion == 0 && candidateVersion == 0) {
            result.selection = 0;
        } else if (candidateVersion >= currentVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
