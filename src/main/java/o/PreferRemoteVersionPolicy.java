/*
 * Chooses which copy of a Dynamite module to load by asking the supplied versions for the remote
 * version first.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferRemoteVersionPolicy implements DynamiteModule.VersionPolicy {
    // Picks the remote module when one exists, otherwise falls back to the local one.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // Passes true to the remote lookup. A nonzero result selects remote (1), and the local
        // version is then never queried.
        result.remoteVersion = versions.zzb(context, moduleId, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = versions.zza(context, moduleId);
            if (result.localVersion != 0) {
                // For example, remote 0 and local 3 give selection -1. If both are 0, selection is
                // left unset and neither module is chosen.
                result.selection = -1;
            }
        }
        return result;
    }
}
