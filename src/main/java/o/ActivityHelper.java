/*
 * Finds the callback object that goes with an Android activity, and serves as a base class whose
 * lifecycle hooks are all empty until a subclass overrides them. get wraps the activity, and
 * fromProperty chooses the compat or the framework factory based on the kind the wrapper reports.
 * Subclasses are built around the resulting manager and reach the activity only through it.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityHelper {

    /**
     * Set once in the constructor; it is the only source getActivity uses.
     */
    protected final CallbackFragment manager;

    public static CallbackFragment get(Activity activity) {
        ActivityWrapper helper = new ActivityWrapper(activity);
        return fromProperty(helper);
    }

    public Activity getActivity() {
        // The result is passed to Checks.checkNotNull before it is returned, so call this only
        // while the manager has an activity.
        Activity activity = this.manager.getActivity();
        Checks.checkNotNull(activity);
        return activity;
    }

    protected static CallbackFragment fromProperty(ActivityWrapper helper) {
        // The compat check runs first, so a wrapper that reports both kinds takes the compat path.
        if (helper.isCompatActivity()) {
            return CompatCallbackFragment.getInstance(helper.getCompatActivity());
        }
        if (helper.isFrameworkActivity()) {
            return FrameworkCallbackFragment.getInstance(helper.getFrameworkActivity());
        }
        // Reached when the activity is neither kind.
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    protected ActivityHelper(CallbackFragment manager) {
        this.manager = manager;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    public void onResume() {
    }
}
