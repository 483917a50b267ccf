/*
 * Activity that hosts a single fragment container: on view setup it shows the fragment for the
 * screen ScreenFactory lists first, and on back it pops fragments until one remains, then closes.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractCollection;

public final class FragmentContainerActivity extends BindingActivity<FragmentContainerBinding> {
    @Override
    public final void onInitViews(Bundle bundle) {
        // Adds the initial fragment only when the container is still empty.
        if (getSupportFragmentManager().findFragmentById(((FragmentContainerBinding) getBinding()).container.getId()) == null) {
            BaseActivity activity = (BaseActivity) this;
            int id = ((FragmentContainerBinding) getBinding()).container.getId();
            ScreenFactory.Companion companion = ScreenFactory.Companion;
            // The emptiness check above keeps this from adding a second copy when the fragment
            // manager has already restored the fragment after the activity is recreated.
            FragmentNavigator.showFragment(activity, id, (PropertyOwner) ScreenFactory.Companion.from((Context) this).firstScreen().createFragment(), true, null);
        }
    }

    @Override
    public final void onBackPressed() {
        AbstractCollection backStack = getSupportFragmentManager().mBackStack;
        if (backStack != null) {
            // With two or more entries the default handling pops the top fragment; with one entry
            // or no back stack the activity finishes instead of leaving an empty container, e.g.
            // size 1 goes straight to finish().
            if (backStack.size() > 1) {
                super.onBackPressed();
                return;
            }
        }
        finish();
    }

    @Override
    public final int getLayoutId() {
        return 2131558434;
    }
}
