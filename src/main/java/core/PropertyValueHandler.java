/*
 * While active, writes the deserializer's current value into the given target under a fixed
 * property name.
 */
package core;

public final class PropertyValueHandler extends PropertyHandler {
    final PropertyKey propertyName;
    final ValueDeserializer deserializer;

    public PropertyValueHandler(PropertyKey propName, ValueDeserializer deser) {
        this.propertyName = propName;
        this.deserializer = deser;
    }

    @Override
    public final void handle(Object bean, Object intoValue) {
        // Both arguments are cast unchecked; other types throw ClassCastException.
        ValueWriter writeProp = (ValueWriter) bean;
        WriteTarget target = (WriteTarget) intoValue;
        if (isActive()) {
            PropertyBinding binding = new PropertyBinding(this.propertyName, target);
            ValueDeserializer.Value value = this.deserializer.currentValue();
            // Nothing is written when the deserializer has no current value.
            if (value != null) {
                writeProp.writeValue(value, binding);
            }
        }
    }
}
