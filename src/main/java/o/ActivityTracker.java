/*
 * Defers creating a remote delegate until both an activity and a ready listener are present. It
 * then hands the listener a holder around that delegate and replays any queued pending items into
 * it. attachActivity and setListener each store their input and retry check, so the two calls can
 * come in either order.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ActivityTracker extends ListenerHolder {
    Activity activity;
    protected ReadyListener mReadyListener;
    private final List mQueue = new ArrayList();
    private final PropertyOwner creator;

    ActivityTracker(PropertyOwner propertyOwner) {
        this.creator = propertyOwner;
    }

    static void attachActivity(ActivityTracker tracker, Activity activity) {
        tracker.activity = activity;
        tracker.check();
    }

    public final void check() {
        // Does nothing until both inputs are set, and nothing once getDelegate returns a value.
        if (this.activity == null || this.mReadyListener == null || getDelegate() != null) {
            return;
        }
        try {
            ApiChecker.checkAvailability(this.activity);
            RemoteDelegate remoteDelegate = DynamicLoader.loadDelegate(this.activity, null).createDelegate(ObjectWrapper.wrap(this.activity));
            this.mReadyListener.onReady(new DelegateHolder(this.creator, remoteDelegate));
            // Queued items are moved into the new delegate holder, then the queue is emptied so
            // none is replayed twice.
            Iterator it = this.mQueue.iterator();
            while (it.hasNext()) {
                ((DelegateHolder) getDelegate()).addPending((Pending) it.next());
            }
            this.mQueue.clear();
        } catch (RemoteException e) {
            throw new DynamicException(e);
        } catch (LoadException unused) {
        }
    }

    @Override // o.ListenerHolder
    public final void setListener(ReadyListener readyListener) {
        this.mReadyListener = readyListener;
        check();
    }
}
