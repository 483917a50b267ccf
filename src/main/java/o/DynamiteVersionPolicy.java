package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version lookups that delegate to {@link DynamiteModule}, and the policy that picks the local
 * module when it has one, else the remote one.
 */
public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy, DynamiteModule.VersionPolicy.IVersions {
    /**
     * Both overloads forward their arguments and return the delegate's result as is; the served
     * DynamiteModule takes no staging flag, so the remote lookup drops it.
     */
    @Override
    public final int zza(final Context context, final String s) {
        return DynamiteModule.getLocalVersion(context, s);
    }

    @Override
    public final int zzb(final Context context, final String s, final boolean b) {
        return DynamiteModule.getRemoteVersion(context, s);
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            result.selection = -1;
        } else {
            int remoteVersion = versions.zzb(context, str, true);
            result.remoteVersion = remoteVersion;
            // When both versions are 0, selection keeps the default from the SelectionResult
            // constructor.
            if (remoteVersion != 0) {
                result.selection = 1;
            }
        }
        return result;
    }
}
