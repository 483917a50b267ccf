/*
 * Base for items that fill a title view and an optional subtitle view and hold a callback and
 * kind.
 */
package o

import android.widget.TextView

abstract class TextItem constructor(@JvmField val callback: (TextItem) -> Unit, @JvmField val kind: Int) {

    public abstract fun getTitleView(): TextView

    public abstract fun getSubtitleView(): TextView

    protected fun bindText(title: String, subtitle: String?) {
        getTitleView().setText(title)
        if (subtitle != null) {
            getSubtitleView().setText(subtitle)
        } else {
            // A null subtitle hides its view; 8 is View.GONE.
            getSubtitleView().setVisibility(8)
        }
    }
}
