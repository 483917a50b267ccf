/*
 * Checks that launchRequest treats an ApiResult carrying an error as a failure. The data callback
 * is not run, and the view model's uiEvent holds an Error with that same exception.
 */
package app

import android.app.Application
import android.os.Looper
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    private class Screen : BaseViewModel()

    @Test
    fun anAnswerCarryingAnErrorIsPostedAsErrorEventNotAsData() {
        val viewModel = Screen()
        val failure = IllegalStateException("bank down")
        var delivered: String? = null

        /**
         * With the work run unconfined and the result delivered on Main, idling the main looper
         * completes the whole request before the asserts.
         */
        BaseViewModel.launchRequest(viewModel, { ApiResult("data", failure) }, { delivered = it },
            scope = CoroutineScope(Dispatchers.Main), bgDispatcher = Dispatchers.Unconfined)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(delivered)
        assertSame(failure, (viewModel.uiEvent.value as UiEvent.Error<*>).error)
    }
}
