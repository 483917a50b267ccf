/*
 * Forwards lifecycle events to an AEGroupSegmentedScanPresenter. ON_START, ON_RESUME, ON_PAUSE,
 * ON_STOP and ON_DESTROY each call the presenter method of the same name, and any other event does
 * nothing. When a MethodCallsLogger is supplied, the presenter method runs only if approveCall
 * returns true; without a logger it runs unconditionally.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AEGroupSegmentedScanPresenter_LifecycleAdapter implements GeneratedAdapter {
    private AEGroupSegmentedScanPresenter presenter;

    AEGroupSegmentedScanPresenter_LifecycleAdapter(AEGroupSegmentedScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter methods here are bound to specific events, so a call flagged onAny returns
        // at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                presenter.onStart();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                presenter.onResume();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                presenter.onPause();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                presenter.onStop();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                presenter.onDestroy();
            }
        }
    }
}
