/*
 * Checks how MainActivity's handleAction deals with a back action when there is nothing to pop,
 * and with a permission action whose request is refused. Each test builds a fresh activity through
 * Robolectric. Results are read from the activity's shadow: the finishing flag, the last
 * permission request, and the next started intent.
 */
package o

import app.ActionBack
import app.NavigateStaticAction
import model.ActionPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun backActionWithoutBackStackClosesTheActivity() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // With no fragment back stack, a back action finishes the activity instead of popping.
        home.handleAction(ActionBack())

        assertTrue(home.isFinishing)
    }

    @Test
    fun refusedPermissionRunsTheRefusalAction() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ActionBack is the first argument, and a static navigation to "contact_us" is set as the
        // extra.
        val action = ActionPermission(ActionBack(), "permissionType/camera").apply {
            extra = NavigateStaticAction().apply { destination = "contact_us" }
        }

        home.handleAction(action)
        val request = shadowOf(home).lastRequestedPermission
        // The type "permissionType/camera" becomes a request for the Android camera permission.
        assertEquals(listOf("android.permission.CAMERA"), request.requestedPermissions.toList())
        // A result of -1 equals PackageManager.PERMISSION_DENIED, which is what drives the refusal
        // path.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))

        // Contact us was opened and the activity did not finish, so the refusal ran the extra and
        // not the ActionBack.
        assertEquals(ContactUsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertFalse(home.isFinishing)
    }
}
