/*
 * Fragment that forwards its lifecycle callbacks to a FragmentDelegate built for this instance.
 * Setup callbacks (create, start, resume) call the superclass first and then the delegate.
 * Teardown callbacks (pause, stop, low memory, destroy, destroy view) call the delegate first, so
 * the delegate does its work before the superclass tears down. Both onAttach and onInflate hand
 * the activity to the delegate through the same accessor. Saved-state bundles are given this
 * class's class loader before the superclass reads or writes them.
 */
package common;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DelegatingFragment extends PropertyOwner {
    private final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is handed to the delegate here and again in onInflate, so the delegate can
        // be given it by either path.
        FragmentDelegate.access$1900(delegate, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.performCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view comes entirely from the delegate; the superclass version is not called.
        return delegate.performCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        final ClassLoader loader = DelegatingFragment.class.getClassLoader();
        // The loader lets the bundle unmarshal classes from this class's loader; it is set only
        // when both bundle and loader are non-null.
        if (savedInstanceState != null && loader != null) {
            savedInstanceState.setClassLoader(loader);
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        delegate.performStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.performResume();
    }

    @Override
    public void onPause() {
        delegate.performPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        delegate.performStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        delegate.performLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        delegate.performDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        delegate.performDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        final ClassLoader loader = DelegatingFragment.class.getClassLoader();
        if (outState != null && loader != null) {
            outState.setClassLoader(loader);
        }

        super.onSaveInstanceState(outState);
        // The delegate writes after the superclass, into the same bundle.
        delegate.performSaveInstanceState(outState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();

        // Relax the thread policy while inflating; the original policy is restored afterwards
        final StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(threadPolicy)
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(newPolicy);
        try {
            super.onInflate(activity, attrs, savedInstanceState);

            FragmentDelegate.access$1900(delegate, activity);

            // A fresh empty bundle is passed as the output, so anything the delegate puts in it is
            // dropped when this method returns.
            Bundle bundleOut = new Bundle();
            delegate.performInflate(activity, bundleOut, savedInstanceState);
        } finally {
            // Restored in finally, so an exception during inflation does not leave the relaxed
            // policy on this thread.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}
