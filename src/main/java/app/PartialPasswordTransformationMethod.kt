/*
 * Shows a view's text as bullets, leaving spaces and the listed indices visible, and shows the
 * last character briefly after each edit. getTransformation wraps the text in MaskedText and keeps
 * it and the view. onTextChanged turns the reveal flag on and schedules a main-thread runnable
 * that turns it off and requests layout. Both lateinit fields are read by these runnables,
 * including the one posted from init, so getTransformation has to run before any of them.
 */
package app

import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View

class PartialPasswordTransformationMethod(
  private val visibleIndices: List<Int> = emptyList(),
) : PasswordTransformationMethod() {

  private val handler = lazy { Handler(Looper.getMainLooper()) }
  private var revealDelay = 1_000L
  private var hideRunnable: Runnable? = null

  private lateinit var targetView: View
  private lateinit var maskedText: MaskedText

  init {
    // Mask the last character right away for the initial text
    hideRunnable = Runnable {
      maskedText.revealLast = false
      targetView.requestLayout()
    }.also {
      handler.value.postDelayed(it, 0L)
    }
  }

  override fun getTransformation(text: CharSequence, view: View): CharSequence =
    MaskedText(text).also {
      maskedText = it
      targetView = view
    }

  override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter)

    maskedText.revealLast = true
    // Cancelling the pending runnable stops an earlier edit's timer from hiding the new character
    // early, so each edit restarts the 1000 ms window.
    hideRunnable?.let(handler.value::removeCallbacks)

    // Hide the last typed character again after the delay
    hideRunnable = Runnable {
      maskedText.revealLast = false
      targetView.requestLayout()
    }.also {
      handler.value.postDelayed(it, revealDelay)
    }
  }

  inner class MaskedText(private val source: CharSequence) : CharSequence {
    var revealLast = true

    /**
     * Builds each character through get, so subsequences are masked too: "ab c" with no visible
     * indices and revealLast false gives "•• •".
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
      String(CharArray(endIndex - startIndex) { get(startIndex + it) })

    // Spaces, visible positions and the last character while revealed are shown as is
    override fun get(index: Int) =
      if (source[index] == ' ' || index in visibleIndices || (index == source.length - 1 && revealLast))
        source[index] else
        '•'

    override val length: Int get() = source.length
  }

  companion object
}
