package o

import kotlin.reflect.KProperty

/** The model of a list's action row (o.ListActionBinding): its [label] and the action its click starts. */
abstract class ActionListModel(label: Label?) : ActionModel() {
    @JvmField
    val labelDelegate = ModelProperty(label)

    var label: Label? by labelDelegate

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ActionListModel::label)
    }
}
