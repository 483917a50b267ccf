/*
 * Factory that builds a DefaultResolver from the context, looper, config and both listeners; the
 * options argument is not passed on.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class CreatorResolver extends ResolverApi.Factory {
    @Override
    public final ResolverApi.Resolver createResolver(Context context, Looper looper, ConnectionConfig config, Object options, ConnectionListener connectionListener, FailureListener failureListener) {
        return new DefaultResolver(context, looper, config, connectionListener, failureListener);
    }
}
