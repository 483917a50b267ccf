/*
 * Checks that styling a plain view with a RoundedButtonSpec whose fullWidth is set switches its
 * layout width from wrap_content to match_parent.
 */
package o

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonStylerTest {

    @Test
    fun aFullWidthRoundedButtonFillsItsParent() {
        val button = TextView(RuntimeEnvironment.getApplication())
        // Starting from wrap_content shows that it is the styler that changed the width to
        // match_parent.
        button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ButtonStyler.applyStyleAttributes(button, RoundedButtonSpec().apply { fullWidth = true })
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.layoutParams.width)
    }
}
