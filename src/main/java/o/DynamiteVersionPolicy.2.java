package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.getLocalVersion(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            result.selection = -1;
        } else {
            int remoteVersion = versions.getRemoteVersion(context, str, true);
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
