package o

/** Sends the device code screen's new code (o.DeviceCodeBinding), with the current one where the screen asks for it. */
interface DeviceCodeViewModel {
    fun update(
        newCode: String,
        currentCode: String?,
        texts: DeviceCodeTexts,
        dependencies: Any?,
        activity: BackPressedListener,
        retry: DeviceCodeScreen.Retry,
    )
}
