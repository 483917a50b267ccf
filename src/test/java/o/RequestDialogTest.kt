/*
 * Shows a RequestDialog whose request never completes, dismisses it before any answer, and checks
 * that its onError callback was never called.
 */
package o

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import common.ApiResult
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestDialogTest {

    @Test
    fun aDialogClosedBeforeTheAnswerReportsNoError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val errors = mutableListOf<ApiErrors.ApiException>()
        // The deferred is never completed, so the request is still pending when the dialog closes.
        val dialog = RequestDialog.create({ CompletableDeferred<ApiResult<String>>() }) { _: String -> }
        dialog.onError = { errors += it }
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.dismiss()
        // Idling after dismiss lets any work the dismissal posts to the main looper run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<ApiErrors.ApiException>(), errors)
    }
}
