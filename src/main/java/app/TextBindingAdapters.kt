package app

import android.widget.TextView

/** The plain-text binding adapter of the image review layout: a string becomes the view's text. */
object TextBindingAdapters {
    @JvmStatic
    fun setPlainText(view: TextView, text: String?) {
        view.text = text
    }
}
