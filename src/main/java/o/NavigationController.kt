/*
 * Holds the prelogin screen state in LiveData and turns user actions into navigation commands
 * posted on navigationEvents, most of them after a matching call on host. setMode writes the mode,
 * and updateEncoderState then derives the two leading flags from it, so each call writes the state
 * twice. filterItems and hasAnySession read the two session checks on sessionFlags.
 * refreshIfNeeded and refreshUnless gate a one-time RefreshAction on that same object, and
 * launchRefresh publishes a loaded bitmap.
 */
package o

import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model that keeps the prelogin screen state and emits navigation commands.
 */
public class NavigationController(
    private val sessionFlags: SessionPreferences,
    private val host: PreloginTracker
) : BaseNavigationViewModel() {

    /**
     * Only this class writes the state; state exposes it read-only.
     */
    private val uiState = MutableLiveData(PreloginScreenState())
    public val state: LiveData<PreloginScreenState> = uiState

    // Bitmap loaded by launchRefresh
    val bitmap = MutableLiveData<Bitmap?>()

    public fun setMode(mode: ScreenMode) {
        // If no state is set, copy is skipped and null is written, and updateEncoderState then
        // keeps it null.
        uiState.setValue(uiState.value?.copy(mode = mode))
        updateEncoderState()
    }

    private fun updateEncoderState() {
        // Enabled sets the first two positional copy parameters to true and Disabled sets them to
        // false; the when has no else branch.
        uiState.setValue(uiState.value?.let { current ->
            when (current.mode) {
                ScreenMode.Enabled -> current.copy(true, true)
                ScreenMode.Disabled -> current.copy(false, false)
            }
        })
    }

    public fun openExchangeRate() {
        host.trackExchangeRate()
        navigationEvents.setValue(NavCommand.NavigateTo(ActionDestination().apply {
            route = "action/exchangeRate"
        }))
    }

    public fun filterItems(items: List<FilterableItem>): List<FilterableItem> {
        // Both checks are read once per call, not once per item. Example: private true and company
        // false keep visibility 1, 4, 5 and any unlisted value, and drop 2, 3 and 6.
        val hasPrivate = sessionFlags.hasSession(true)
        val hasCompany = sessionFlags.hasSession(false)
        return items.filter { item ->
            when (item.visibility) {
                1 -> hasPrivate
                2 -> hasCompany
                3 -> !hasPrivate
                4 -> !hasCompany
                5 -> hasPrivate && !hasCompany
                6 -> !hasPrivate && !hasCompany
                else -> true
            }
        }
    }

    public fun refreshIfNeeded() {
        // The prompt is marked shown before the event is emitted, so a repeated call sees
        // isPromptShown true and emits nothing. Below API 33 the flags are not read at all.
        if (Build.VERSION.SDK_INT >= 33 && sessionFlags.shouldShowPrompt() && !sessionFlags.isPromptShown()) {
            sessionFlags.markPromptShown()
            navigationEvents.setValue(RefreshAction)
        }
    }

    public fun openPayments() {
        host.trackPayments()
        // Reset is placed ahead of the destination in the chain; openScanQr and
        // openCashbackService build the same two-step shape.
        navigationEvents.setValue(NavCommand.Chain(listOf(
            NavCommand.Reset(),
            NavCommand.NavigateTo(ScreenDestination().apply { route = "dash/payments" })
        )))
    }

    public fun openScanQr() {
        navigationEvents.setValue(NavCommand.Chain(listOf(
            NavCommand.Reset(),
            NavCommand.NavigateTo(ScreenDestination().apply { route = "dash/scanQR" })
        )))
    }

    public fun openCashbackService() {
        host.trackCashback()
        navigationEvents.setValue(NavCommand.Chain(listOf(
            NavCommand.Reset(),
            NavCommand.NavigateTo(ScreenDestination().apply { route = "productShelf/cashbackServicePreloginRedirect" })
        )))
    }

    public fun openScanQrPrelogin() {
        host.trackScanQrPrelogin()
        navigationEvents.setValue(NavCommand.NavigateTo(BankIdDestination().apply { route = "bankIdScreens/scanQrPrelogin" }))
    }

    public fun openBlockApp() {
        // The destination carries one argument, fromPrelogin, whose value is the string true.
        navigationEvents.setValue(NavCommand.NavigateTo(ScreenDestination().apply { route = "settings/blockApp"; arguments = listOf(RouteArgument("fromPrelogin", "true")) }))
    }

    public fun openLoan() {
        navigationEvents.setValue(NavCommand.NavigateTo(ActionDestination().apply { route = "doriginationAction/preloginGetLoan" }))
    }

    public fun hasAnySession(): Boolean = sessionFlags.hasSession(true) || sessionFlags.hasSession(false)

    public fun dispatchHostAction(primary: Boolean, secondary: Boolean) {
        // Cases are tested in order, so the else branch is reached only when both flags are true.
        when {
            primary && !secondary -> host.trackPrimaryOnly()
            !primary && secondary -> host.trackSecondaryOnly()
            !primary && !secondary -> host.trackNone()
            else -> host.trackBoth()
        }
    }

    public companion object {
        public fun launchRefresh(controller: NavigationController) {
            // The coroutine is cancelled together with the view model. setValue needs the main
            // thread, which is viewModelScope's default dispatcher.
            controller.viewModelScope.launch {
                controller.bitmap.setValue(controller.sessionFlags.loadBitmap(null))
            }
        }

        public fun refreshUnless(ignoreInactiveWatcher: Boolean, controller: NavigationController) {
            // Passing true does nothing; false runs the same gated check as refreshIfNeeded.
            when (ignoreInactiveWatcher) {
                false -> controller.refreshIfNeeded()
                else -> Unit
            }
        }

        object RefreshAction : NavCommand()
    }
}
