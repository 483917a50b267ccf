package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version lookups that delegate to {@link DynamiteModule}.
 */
public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy.IVersions {
    /**
     * Both overloads forward their arguments unchanged and return the delegate's result as is.
     */
    @Override
    public final int RemoteActionCompatParcelizer(final Context context, final String s) {
        return DynamiteModule.write(context, s);
    }
    
    @Override
    public final int RemoteActionCompatParcelizer(final Context context, final String s, final boolean b) {
        return DynamiteModule.write(context, s, b);
    }
}
