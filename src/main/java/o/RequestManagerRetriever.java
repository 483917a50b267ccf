/*
 * Hands out a RequestManager for a Context. On the main thread an activity gets a manager stored
 * on a headless fragment added under a fixed tag. Background calls, Application contexts and
 * contexts that cannot be unwrapped share one lazily built application-wide manager. A newly added
 * fragment is kept in a per-FragmentManager pending map until a message posted to the main-looper
 * handler removes it. This covers the window before the committed add makes findFragmentByTag see
 * the fragment. The factory builds every manager.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * The fixed tag under which the helper fragment is added and looked up, shared by the platform
     * and support paths.
     */
    private static final String IMPLICIT_MIRROR_FRAGMENT_TAG = "com.bumptech.glide.manager";

    private static final RequestManagerFactory DEFAULT_FACTORY = new RequestManagerFactory() {
        @Override
        public final RequestManager build(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
            return new RequestManager(glide, lifecycle, treeNode, context);
        }
    };

    /**
     * Volatile so that the double-checked lock in getApplicationManager publishes a fully built
     * manager to other threads.
     */
    private volatile RequestManager applicationManager;

    private final RequestManagerFactory factory;

    private final Handler handler;

    /**
     * Holds fragments whose add has been committed but may not yet be found by tag. Entries are
     * removed when handleMessage gets what 1; the support map below is cleared on what 2.
     */
    private Map<FragmentManager, RequestManagerFragment> pendingRequestManagerFragments = new HashMap();

    private Map<SupportFragmentManager, SupportRequestManagerFragment> pendingSupportRequestManagerFragments = new HashMap();

    private final ArrayMap<View, PropertyOwner> tempViewToSupportFragment = new ArrayMap<>();

    private final ArrayMap<View, Fragment> tempViewToFragment = new ArrayMap<>();

    private final Bundle tempBundle = new Bundle();

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building a manager.
     */
    private RequestManager getApplicationManager(Context context) {
        if (this.applicationManager == null) {
            synchronized (this) {
                if (this.applicationManager == null) {
                    com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context.getApplicationContext());
                    // The application context is used both for Glide and for the manager, not the
                    // caller's context.
                    this.applicationManager = this.factory.build(glide, new ApplicationLifecycle(), new EmptyRequestManagerTreeNode(), context.getApplicationContext());
                }
            }
        }
        return this.applicationManager;
    }

    public final RequestManager get(Context context) {
        // The method loops rather than recursing. A ContextWrapper whose base has an application
        // context is unwrapped and checked again, so a wrapper around a FragmentActivity reaches
        // the FragmentActivity on the second pass.
        while (context != null) {
            if (Util.isOnMainThread() && !(context instanceof Application)) {
                // FragmentActivity is tested first, so it takes the support fragment path even if
                // it is also an Activity.
                if (context instanceof FragmentActivity) {
                    return getSupportRequestManager((FragmentActivity) context);
                }
                if (context instanceof Activity) {
                    return getRequestManager((Activity) context);
                }
                if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                        context = contextWrapper.getBaseContext();
                        continue;
                    }
                }
            }
            // Reached off the main thread, for an Application, or for a context that matches no
            // branch above.
            return getApplicationManager(context);
        }
        // Only reached when the context passed in is null.
        throw new IllegalArgumentException("You cannot start a load on a null Context");
    }

    private RequestManager getSupportRequestManager(FragmentActivity fragmentActivity) {
        if (Util.isOnBackgroundThread()) {
            // On a background thread this re-enters get with the application context, which then
            // falls through to the application manager.
            return get(fragmentActivity.getApplicationContext());
        }
        if (!fragmentActivity.isDestroyed()) {
            return getSupportFragmentRequestManager(fragmentActivity, fragmentActivity.getSupportFragmentManager(), isContextAlive(fragmentActivity));
        }
        throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
    }

    private RequestManager getRequestManager(Activity activity) {
        if (Util.isOnBackgroundThread()) {
            return get(activity.getApplicationContext());
        }
        if (!activity.isDestroyed()) {
            // No parent fragment is passed, and isContextAlive decides whether the new fragment's
            // lifecycle is started at once.
            RequestManagerFragment requestManagerFragment = getRequestManagerFragment(activity.getFragmentManager(), null, isContextAlive(activity));
            RequestManager requestManager = requestManagerFragment.requestManager;
            // The manager is created once and stored on the fragment, so later calls for the same
            // activity reuse it.
            if (requestManager == null) {
                RequestManager created = this.factory.build(com.bumptech.glide.Glide.get(activity), requestManagerFragment.lifecycle, requestManagerFragment.treeNode, activity);
                requestManagerFragment.requestManager = created;
                return created;
            }
            return requestManager;
        }
        throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
    }

    final RequestManagerFragment getRequestManagerFragment(FragmentManager fragmentManager, Fragment fragment, boolean contextAlive) {
        // The lookup order is the tagged fragment, then the pending map, then a new fragment.
        // Repeated calls made before the add transaction runs therefore get the same fragment
        // instead of adding a second one.
        RequestManagerFragment requestManagerFragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(IMPLICIT_MIRROR_FRAGMENT_TAG);
        if (requestManagerFragment == null && (requestManagerFragment = this.pendingRequestManagerFragments.get(fragmentManager)) == null) {
            requestManagerFragment = new RequestManagerFragment();
            requestManagerFragment.parentFragmentHint = null;
            // The lifecycle is started immediately only when the activity is not finishing.
            if (contextAlive) {
                requestManagerFragment.lifecycle.onStart();
            }
            this.pendingRequestManagerFragments.put(fragmentManager, requestManagerFragment);
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved. The commit does not run at once, which is why the pending entry is
            // needed.
            fragmentManager.beginTransaction().add(requestManagerFragment, IMPLICIT_MIRROR_FRAGMENT_TAG).commitAllowingStateLoss();
            // Posts what 1 with this fragment manager to the main looper, behind the commit, so
            // the pending entry is dropped once the fragment can be found by tag.
            this.handler.obtainMessage(1, fragmentManager).sendToTarget();
        }
        return requestManagerFragment;
    }

    /**
     * A context that neither is nor wraps an Activity counts as alive; otherwise alive means the
     * activity is not finishing. For example, a ContextWrapper around a finishing Activity yields
     * false.
     */
    static boolean isContextAlive(Context context) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
            if (context instanceof ContextWrapper) {
                // Walk down the base contexts until an activity turns up
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                // Stops at the first Activity or at a base context that is not a ContextWrapper.
                while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                if (baseContext instanceof Activity) {
                    activity = (Activity) baseContext;
                }
            }
        }
        return activity == null || !activity.isFinishing();
    }

    /**
     * The same pending-map scheme as getRequestManagerFragment, applied to the support fragment
     * manager and cleared through what 2.
     */
    SupportRequestManagerFragment getSupportRequestManagerFragment(SupportFragmentManager supportFragmentManager, PropertyOwner fragment, boolean contextAlive) {
        SupportRequestManagerFragment supportRequestManagerFragment = (SupportRequestManagerFragment) supportFragmentManager.findFragmentByTag(IMPLICIT_MIRROR_FRAGMENT_TAG);
        if (supportRequestManagerFragment == null && (supportRequestManagerFragment = this.pendingSupportRequestManagerFragments.get(supportFragmentManager)) == null) {
            supportRequestManagerFragment = new SupportRequestManagerFragment();
            supportRequestManagerFragment.parentFragmentHint = null;
            if (contextAlive) {
                supportRequestManagerFragment.lifecycle.onStart();
            }
            this.pendingSupportRequestManagerFragments.put(supportFragmentManager, supportRequestManagerFragment);
            BaseFragmentTransaction transaction = new SupportFragmentTransaction(supportFragmentManager);
            transaction.addOperation(0, supportRequestManagerFragment, IMPLICIT_MIRROR_FRAGMENT_TAG, 1);
            transaction.commitAllowingStateLoss();
            this.handler.obtainMessage(2, supportFragmentManager).sendToTarget();
        }
        return supportRequestManagerFragment;
    }

    /**
     * Mirrors manager creation in getRequestManager for the support fragment; the context passed
     * in is the activity itself.
     */
    private RequestManager getSupportFragmentRequestManager(Context context, SupportFragmentManager supportFragmentManager, boolean contextAlive) {
        SupportRequestManagerFragment supportRequestManagerFragment = getSupportRequestManagerFragment(supportFragmentManager, null, contextAlive);
        RequestManager requestManager = supportRequestManagerFragment.requestManager;
        if (requestManager != null) {
            return requestManager;
        }
        RequestManager created = this.factory.build(com.bumptech.glide.Glide.get(context), supportRequestManagerFragment.lifecycle, supportRequestManagerFragment.treeNode, context);
        supportRequestManagerFragment.requestManager = created;
        return created;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled;
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                handled = false;
            } else {
                SupportFragmentManager supportFragmentManager = (SupportFragmentManager) message.obj;
                this.pendingSupportRequestManagerFragments.remove(supportFragmentManager);
                handled = true;
            }
        } else {
            FragmentManager fragmentManager = (FragmentManager) message.obj;
            this.pendingRequestManagerFragments.remove(fragmentManager);
            handled = true;
        }
        return handled;
    }

    public interface RequestManagerFactory {
        RequestManager build(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
    }

    public RequestManagerRetriever(RequestManagerFactory requestManagerFactory) {
        // A null factory falls back to DEFAULT_FACTORY, which calls the RequestManager constructor
        // directly.
        requestManagerFactory = requestManagerFactory == null ? DEFAULT_FACTORY : requestManagerFactory;
        this.factory = requestManagerFactory;
        // Bound to the main looper, so pending-map removals run on the main thread, the same
        // thread that adds entries on the activity paths.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }
}
