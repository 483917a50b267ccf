/*
 * Inflates a fixed menu resource into the given menu and, only when the help text is null or blank
 * and an activity is present, appends one extra item with a colored title string whose clicks go
 * to an ActivityMenuItemClickListener built on that activity.
 */
package common

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

public object ActionMenuBuilder {
    @JvmStatic
    public fun addActionMenuItem(activity: Activity?, menu: Menu, inflater: MenuInflater, helpText: CharSequence?) {
        var helpMenuItem: MenuItem? = null
        inflater.inflate(2131623942, menu)
        // The inflation above runs on every call; only the extra item depends on this check.
        if (helpText == null || helpText.isBlank() != false) {
            if (activity != null) {
                val title = SpannableString(activity.getString(2131887498))
                title.setSpan(ForegroundColorSpan(ResourceColors.getColor(activity, 2131099726)), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val item = menu.add(title)
                if (item != null) {
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
                helpMenuItem = item
                if (helpMenuItem != null) {
                    helpMenuItem.setOnMenuItemClickListener(ActivityMenuItemClickListener(activity))
                }
            }
        }
    }
}
