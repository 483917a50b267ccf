/*
 * Builds the fields of a value form group and keeps them in step. createField picks a
 * value-specific field from the component's type string and otherwise defers to FieldGroup.
 * onValueChanged pushes each change to every UpdatableField, then re-announces it under the
 * group's own reference. maximumValue reads the upper bound from a bound field.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus
import java.math.BigDecimal

/**
 * Field group that creates the value fields for its components.
 */
class ValueFieldGroup(bus: EventBus, factory: List<Component>,
                      fieldModel: FieldModel,
                      reference: String, formStateRepository: FormStateRepository, modelFormatter: ModelFormatter) : FieldGroup(bus, factory, fieldModel, reference, formStateRepository, modelFormatter) {

    override fun createField(component: Component, fieldModel: FieldModel,
                             reference: String,
                             formStateRepository: FormStateRepository, modelFormatter: ModelFormatter?): FormField? {
        val componentType: String = component.type()
        var form: FormField? = null
        // A ValueBoundKey component needs a non-null modelFormatter, because the !! throws on
        // null.
        when (componentType) {
            "ValueRounding" -> form = RoundingField(formStateRepository, component as RoundingComponent)
            "ValuePattern" -> form = PatternField(formStateRepository, component as PatternComponent)
            "ValueBoundNumber" -> form = BoundNumberField(formStateRepository, component as BoundNumberComponent)
            "ValueBoundKey" -> form = BoundKeyField(formStateRepository, component as BoundKeyComponent, modelFormatter!!)
            else -> {
            }
        }
        // An unmatched type string leaves form null, so the base FieldGroup decides the field.
        return form ?: super.createField(component, fieldModel, reference, formStateRepository, modelFormatter)
    }

    override fun onValueChanged(reference: String, action: String?, newValue: FormField.Value) {
        // The fields are updated before the group notification below, so anything reacting to it
        // already sees the new value.
        for (form in fields()) if (form is UpdatableField) (form as UpdatableField).applyValue(reference, action, newValue)
        this.notifyValueChanged(this.groupReference(), newValue)
    }

    // Value of the first bound field whose bound is MAX.
    fun maximumValue(): BigDecimal? {
        // A field counts as MAX whenever isMinimum is false. With no such bound field, the result
        // is null.
        val form = fields().firstOrNull { it is DecimalField && (if (it.settings().isMinimum) Bound.MIN else Bound.MAX) == Bound.MAX && (it is BoundNumberField || it is BoundKeyField) } as DecimalField? ?: return null
        return form.decimalValue()
    }

}
