/*
 * Menu click listener that hands the application instance and its activity to
 * BaseApplication.render, then returns true so the click counts as consumed.
 */
package o

import android.app.Activity
import android.view.MenuItem

class MenuItemClickListener(private val activity: Activity)
    : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Throws ClassCastException if the application object is not an AnyContainer.
        val anyContainer: AnyContainer = this@MenuItemClickListener.activity.applicationContext as AnyContainer
        // application instance, this activity, an omitted argument, default mask 2 and marker
        BaseApplication
                .render(arrayOf(anyContainer as BaseApplication,
                        this@MenuItemClickListener.activity, null, 2, null
                ), -1159238131, 1159238134, 2
                )
        return true
    }
}
