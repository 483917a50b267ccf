package o

import kotlin.reflect.KProperty

/**
 * The model of the PIN settings part (o.PinSettingsBinding): whether its optional text shows, and
 * the action its button starts.
 */
abstract class PinSettingsModel(optionalVisible: Boolean) : ActionModel() {
    @JvmField
    val visibilityDelegate = ModelProperty(optionalVisible)

    var optionalVisible: Boolean by visibilityDelegate

    companion object {
        /** The model's delegated properties in order: its colour (o.BaseModel), then its visibility. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PinSettingsModel::themeColor, PinSettingsModel::optionalVisible)
    }
}
