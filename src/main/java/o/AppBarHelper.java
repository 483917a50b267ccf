/*
 * Contract for resetting some state and for building a header view for a given AppBarLayout.
 */
package o;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarHelper {
    void reset();

    View createHeader(AppBarLayout appBarLayout);
}
