package app

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A screen model that carries a style: the style is read through [styleDelegate] as property
 * [style] (bindings read it as styleDelegate.getValue(model, delegatedProperties[0])).
 */
open class StyledModel(style: Any?) : StyleOwner {
    val styleDelegate: ReadOnlyProperty<StyleOwner, Any?> = ReadOnlyProperty { _, _ -> style }

    val style: Any? by styleDelegate

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StyledModel::style)
    }
}
