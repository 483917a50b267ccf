/*
 * Creates a fragment delegate lazily, once both an Activity and a creation listener are present,
 * through a remote creator. setActivity and createDelegate can come in either order, because each
 * one tries flushPending. Ready callbacks that arrive before the delegate exists are queued in
 * pending and registered once it is made.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyActivityBinder extends DeferredDelegateHelper {
  private final PropertyOwner holder;
  Activity activity;
  protected DelegateCreatedListener descriptor;
  private final List pending = new ArrayList();

  LazyActivityBinder(PropertyOwner holder) {
    this.holder = holder;
  }

  static void setActivity(LazyActivityBinder binder, Activity activity) {
    binder.activity = activity;
    binder.flushPending();
  }

  public final void addReadyCallback(ReadyCallback creatorDelegate) {
    if (getDelegate() != null) {
      ((FragmentDelegateWrapper) getDelegate()).registerReadyCallback(creatorDelegate);
    } else {
      // Kept until the delegate has been created
      this.pending.add(creatorDelegate);
    }
  }

  public final void flushPending() {
    Activity activity = this.activity;
    // Nothing happens until both inputs are set, and nothing happens again once a delegate exists.
    if (activity != null && this.descriptor != null && getDelegate() == null) {
      try {
        ServiceInitializer.initialize(activity);
        FragmentDelegate fragmentDelegate = RemoteCreator.getCreator(activity, null).newFragmentDelegate(ObjectWrapper.wrap(activity));
        // A null delegate leaves pending queued, so a later call can try again.
        if (fragmentDelegate == null) {
          return;
        }
        this.descriptor.onDelegateCreated(new FragmentDelegateWrapper(this.holder, fragmentDelegate));
        // The queued callbacks are registered through getDelegate() only after the listener has
        // been handed the new wrapper.
        List pendingCallbacks = this.pending;
        Iterator iterator = pendingCallbacks.iterator();

        while (iterator.hasNext()) {
          ReadyCallback callback = (ReadyCallback) iterator.next();
          ((FragmentDelegateWrapper) getDelegate()).registerReadyCallback(callback);
        }

        this.pending.clear();
      } catch (RemoteException e) {
        // A RemoteException is rethrown unchecked as a RemoteCallException.
        throw new RemoteCallException(e);
      } catch (ServicesUnavailableException e) {
        // When services are unavailable, the call returns quietly and the queue is kept.
        return;
      }

    }
  }

  @Override
  public final void createDelegate(DelegateCreatedListener onDelegateCreatedListener) {
    this.descriptor = onDelegateCreatedListener;
    this.flushPending();
  }
}
