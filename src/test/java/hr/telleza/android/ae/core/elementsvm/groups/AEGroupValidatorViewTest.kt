/*
 * Checks AEGroupValidatorView in two ways. The constructor keeps the given fragment as host and
 * the given model. applyVisibility changes the bound root view and also passes the model's text
 * and the applied change to the write listener.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.LoginScreen
import app.VisibilityChange
import common.GroupModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AEGroupValidatorViewTest {

    /**
     * A fixed model with no styling. Its text "form" is the key the write listener is expected to
     * hear.
     */
    private object Group : GroupModel {
        override val backgroundColor: String? = null
        override val style: String? = null
        override val minHeight: Int? = null
        override val text = "form"
        override fun onViewStarted() {}
    }

    @Test
    fun aGroupViewIsBuiltOnItsFragmentAndModel() {
        val fragment = LoginScreen.Content()
        val view = AEGroupValidatorView(fragment, Group)

        assertSame(fragment, view.host)
        assertSame(Group, view.model)
    }

    @Test
    fun aWriteListenerHearsTheKeyOnceTheVisibilityIsApplied() {
        val view = AEGroupValidatorView(LoginScreen.Content(), Group)
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        // the group keeps its binding private and no built code sets it
        AEGroupValidatorView::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .set(view, object : ViewDataBinding(null, root, 0) {})
        val heard = mutableListOf<Pair<String, VisibilityChange>>()
        view.setWriteListener { key, visibility -> heard += key to visibility }

        view.applyVisibility(VisibilityChange(false, true))

        // VisibilityChange(false, true) leaves the root GONE. The listener hears that same change
        // once, paired with the model's text.
        assertEquals(View.GONE, root.visibility)
        assertEquals(listOf("form" to VisibilityChange(false, true)), heard)
    }
}
