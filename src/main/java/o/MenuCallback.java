/*
 * Callbacks for a menu's lifecycle: creation with an inflater, preparation, item selection and
 * removal.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallback {
    void onCreateMenu(Menu menu, MenuInflater inflater);

    void onPrepareMenu(Menu menu);

    boolean onMenuItemSelected(MenuItem menuItem);

    void onRemoveMenu(Menu menu);
}
