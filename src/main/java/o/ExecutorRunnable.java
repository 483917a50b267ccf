/*
 * A Runnable that runs a fixed sequence on a camera object. It removes the session from the
 * camera's MediaBrowserCompatMediaItem collection, obtains a future from
 * IconCompatParcelizer(session, false) and calls resource.IconCompatParcelizer(). It then combines
 * that future with one built from resource.MediaDescriptionCompat and registers listener on the
 * combined result, using the executor from getStrokeAlpha.
 */
package o;

import java.util.Arrays;

public final class ExecutorRunnable implements Runnable {
    public final Runnable listener;
    public final setFirstBaselineToTopHeight camera;
    public final setSwitchMinWidth session;
    public final onActivityPreDestroyed resource;

    public ExecutorRunnable(setFirstBaselineToTopHeight camera, setSwitchMinWidth session, onActivityPreDestroyed resource, Runnable listener) {
        this.camera = camera;
        this.session = session;
        this.resource = resource;
        this.listener = listener;
    }

    @Override
    public final void run() {
        setFirstBaselineToTopHeight camera = this.camera;
        setSwitchMinWidth session = this.session;
        onActivityPreDestroyed resource = this.resource;
        Runnable listener = this.listener;
        // The session is removed before IconCompatParcelizer(session, false) is asked for its
        // future.
        camera.MediaBrowserCompatMediaItem.remove(session);
        ArrayIterator<Void> future = camera.IconCompatParcelizer(session, false);
        resource.IconCompatParcelizer();
        // The camera's future comes first in the list, and the resource's future second.
        setFillColor.RemoteActionCompatParcelizer(Arrays.asList(future, setFillColor.MediaBrowserCompatCustomActionResultReceiver(resource.MediaDescriptionCompat))).read(listener, getStrokeAlpha.MediaBrowserCompatCustomActionResultReceiver());
    }
}
