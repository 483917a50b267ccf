/*
 * Helpers that fill a TextView: one parses HTML and makes its links tappable, the other accepts a
 * String or LabelText and clears the view for anything else.
 */
package o

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import o.LabelText

fun setHtmlText(view: TextView, text: String) {
  view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
  } else {
    @Suppress("DEPRECATION")
    Html.fromHtml(text)
  }
  // Links in the parsed HTML respond to taps only with this movement method.
  view.movementMethod = LinkMovementMethod.getInstance()
}

fun setDisplayText(view: TextView, text: Any?) {
  when (text) {
    is String -> {
      view.text = text
    }
    is LabelText -> {
      view.text = text.text
    }
    else -> view.text = ""
  }
}
