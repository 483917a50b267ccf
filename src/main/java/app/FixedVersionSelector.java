/*
 * Answers DynamiteModule version queries: zza returns the version given at construction for any
 * module, and zzb returns 0 whatever its arguments.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionSelector
        implements DynamiteModule.VersionPolicy.IVersions {
    private final int fixedVersion;

    /**
     * The second argument is not stored.
     */
    public FixedVersionSelector(int version, int ignored) {
        this.fixedVersion = version;
    }

    @Override
    public final int zzb(Context context, String moduleName, boolean flag) {
        return 0;
    }

    @Override
    public final int zza(Context context, String moduleName) {
        return this.fixedVersion;
    }
}
