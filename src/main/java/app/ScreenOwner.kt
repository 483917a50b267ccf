package app

/**
 * A screen whose layout carries the confirm and reject buttons (app.OrderBinding.attach): it says
 * whether they show and handles their taps.
 */
interface ScreenOwner {
    fun shouldShowButtons(): Boolean

    fun shouldHideButtons(): Boolean

    fun onTokenClicked()

    fun onRejectClicked()
}
