package o

/** The view model of the PIN digits settings screen (o.PinDigitsSettingsBindingImpl's variable): the header it shows and the action button's click. */
interface SettingsViewModel {
    val content: ScreenContent?

    fun onActionClicked()
}
