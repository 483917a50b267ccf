/*
 * Checks ImagePickerFragment's camera permission path. Adding the fragment requests the camera
 * permission, a denial shows a rationale dialog titled "Camera access", and that dialog's positive
 * button opens the app's system settings screen. The results are read from the Robolectric shadows
 * of the activity and of the latest dialog.
 */
package o

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ImagePickerFragmentTest {

    /**
     * Bare host activity that only sets an AppCompat theme before creation, since AppCompat
     * dialogs need one.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun cameraRefusedShowsTheRationaleWhoseSettingsButtonOpensTheAppSettings() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val args = ImagePickerArgs(null, null, null, 0, 1, null, 1000, 1000, 90, "photo", null, null)
        val fragment = ImagePickerFragment.newInstance(args) {}
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(Manifest.permission.CAMERA, shadowOf(host).lastRequestedPermission.requestedPermissions[0])
        // Clears earlier started activities, so the settings intent checked at the end is the
        // first one queued after the denial.
        shadowOf(host).clearNextStartedActivities()
        // Calls the fragment's result handler directly with request code 1 and a denial, in place
        // of a system response.
        fragment.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Camera access", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the main looper, so work posted by the button click has run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The settings screen is started for a result, and its intent action is the application
        // details settings action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).nextStartedActivityForResult.intent.action)
    }
}
