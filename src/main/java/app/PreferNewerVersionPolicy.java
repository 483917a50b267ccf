package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferNewerVersionPolicy implements DynamiteModule.IconCompatParcelizer {
    @Override
    public final DynamiteModule.IconCompatParcelizer.RemoteActionCompatParcelizer IconCompatParcelizer(Context context, String str, DynamiteModule.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver versions) {
        DynamiteModule.IconCompatParcelizer.RemoteActionCompatParcelizer result = new DynamiteModule.IconCompatParcelizer.RemoteActionCompatParcelizer();
        int currentVersion = versions.RemoteActionCompatParcelizer(context, str);
        result.RemoteActionCompatParcelizer = currentVersion;
        int candidateVersion = versions.RemoteActionCompatParcelizer(context, str, true);
        result.IconCompatParcelizer = candidateVersion;
        currentVersion = result.RemoteActionCompatParcelizer;
        // 0 when neither version exists, 1 when the candidate is at least as new, otherwise -1.
        if (currentVersion == 0 && candidateVersion == 0) {
            result.MediaBrowserCompatCustomActionResultReceiver = 0;
        } else if (candidateVersion >= currentVersion) {
            result.MediaBrowserCompatCustomActionResultReceiver = 1;
        } else {
            result.MediaBrowserCompatCustomActionResultReceiver = -1;
        }
        return result;
    }
}
