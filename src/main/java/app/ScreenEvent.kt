/*
 * Defines the closed set of one-shot events a screen can emit, from navigation and back-stack pops
 * to popups, toasts, errors and label updates; being sealed, a when over it can be exhaustive
 * without an else branch.
 */
package app

import android.widget.Toast
import androidx.annotation.StringRes
import hr.telleza.android.jimba.mUCI.sme.sk.R

sealed class ScreenEvent {
    data class HandleAction(val action: Action) : ScreenEvent()
    data class ScreenEventPopBackStack(val tag: String?, val inclusive: Boolean = true) : ScreenEvent()
    data class SwitchModeAction(val isBanking: Boolean = true) : ScreenEvent()

    data class ExternalScreenNavigate(@StringRes var uriId: Int) : ScreenEvent()
    /**
     * With no argument, this defaults to the privacy_policy_link string resource.
     */
    data class InfoScreenNavigate(@StringRes var urlId: Int = R.string.privacy_policy_link) : ScreenEvent()

    data class ShowPopup(val data: PopupData) : ScreenEvent()
    data class ScreenEventShowToast(
        var message: CharSequence? = null,
        var duration: Int = Toast.LENGTH_SHORT
    ) : ScreenEvent()

    /**
     * As a data class, its equality includes callback, and lambdas compare by reference; toString
     * is overridden with its own labels.
     */
    data class ShowError(val throwable: Exception, var isTerminal: Boolean = true, val callback: (() -> Unit)? = null) : ScreenEvent() {
        override fun toString(): String =
            "MediaBrowserCompatMediaItem(IconCompatParcelizer=" + throwable +
                ", RemoteActionCompatParcelizer=" + isTerminal + ", write=" + callback + ")"
    }

    object TriggerEvent : ScreenEvent()
    /**
     * Bundles several events in list order so they can be passed on as one.
     */
    data class ScreenEventComposite(val screenEvents: List<ScreenEvent>) : ScreenEvent()
    data class LabelUpdate(val label: String? = null, val enabled: Boolean = false): ScreenEvent() {
        override fun toString(): String =
            "RemoteActionCompatParcelizer(RemoteActionCompatParcelizer=" + label +
                ", MediaBrowserCompatCustomActionResultReceiver=" + enabled + ")"
    }

    object EmptyEvent : ScreenEvent()
}
