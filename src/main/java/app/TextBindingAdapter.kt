package app

import android.widget.TextView

/** The text binding adapter of the info header and recognizer card layouts: a plain string becomes the view's text. */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    /** A button's label (common.ButtonLayoutBindingImpl): set as its text. */
    @JvmStatic
    fun setLabel(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    fun setTextIfChanged(view: TextView, text: String?) {
        // Setting the same text again would only relayout the view.
        if (view.text?.toString() != text) {
            view.text = text
        }
    }
}
