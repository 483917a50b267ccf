package hr.telleza.android.ae.core.elementsvm.groups

import app.LoginScreen
import common.GroupModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupValidatorViewTest {

    private object Group : GroupModel {
        override val backgroundColor: String? = null
        override val style: String? = null
        override val minHeight: Int? = null
        override val text = ""
        override fun onViewStarted() {}
    }

    @Test
    fun aGroupViewIsBuiltOnItsFragmentAndModel() {
        val fragment = LoginScreen.Content()
        val view = AEGroupValidatorView(fragment, Group)

        assertSame(fragment, view.host)
        assertSame(Group, view.model)
    }
}
