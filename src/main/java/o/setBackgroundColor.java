/*
 * Accepts an info object only when both its RemoteActionCompatParcelizer and read flags are true.
 */
package o;

public final class setBackgroundColor implements setShadowResource.read {
    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver(setShadowResource.IconCompatParcelizer info) {
        return info.RemoteActionCompatParcelizer && info.read;
    }
}
