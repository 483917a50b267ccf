package o

/** Told of a click on the contact options row (o.SettingsBindingImpl), with the screen's flag and root state. */
interface ClickDispatcher {
    fun dispatch(flag: Boolean, jailbroken: Boolean)
}
