/*
 * Contract for deferred lifecycle steps, each with an integer kind and an apply action.
 */
package o;

import com.google.android.gms.dynamic.LifecycleDelegate;

interface SettableBeanProperty {
    int getKind();

    void apply(LifecycleDelegate delegate);
}
