package o

import kotlin.reflect.KProperty

/**
 * A screen part's model whose values stand behind delegated properties (o.ModelProperty); its
 * bindings (o.HeaderLayoutBindingImpl, o.ListActionBinding, o.PinSettingsBinding) read them through
 * the delegate and the property it backs. [themeColor] colours the part's root.
 */
abstract class BaseModel {
    @JvmField
    val token = ModelProperty<ThemeColor?>(null)

    var themeColor: ThemeColor? by token

    companion object {
        /** The properties [token] backs, in the order bindings index them. */
        @JvmField
        val tokens: Array<KProperty<*>> = arrayOf(BaseModel::themeColor)
    }
}
