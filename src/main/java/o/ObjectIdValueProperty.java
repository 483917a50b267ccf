/*
 * Deferred property assignment used in object-id resolution. resolve writes the inherited value
 * onto the context's current bean through the container's property, then queues the container in
 * the context's pending resolutions under that property's object-id key. The object-id readers
 * come from the same property, and canResolve depends on whether it has a default value.
 */
package o;

public final class ObjectIdValueProperty extends ObjectIdValueBase
{
    public final PropertyContainer properties;
    
    public ObjectIdValueProperty(PropertyContainer properties, BeanField setter) {
        super(3, setter);
        this.properties = properties;
    }

    @Override
    public final ObjectIdReader[] getObjectIdReaders(ResolutionContext context) {
        return properties.property.getObjectIdReaders();
    }

    @Override
    public final void resolve(ResolutionContext context) {
        properties.property.setValue(context.getCurrentBean(), value);
        ObjectIds.ObjectIdKey objectIdKey = properties.property.getObjectIdKey();
        // Without a key, nothing is queued for later resolution.
        if (objectIdKey != null) {
            context.getPendingResolutions().put(objectIdKey, properties);
        }
    }
    
    @Override
    public final void setObjectIdAnnotation(ObjectIdAnnotation annotation, boolean usedExternally) {
        // no-op
    }
    
    @Override
    public final boolean canResolve(ResolutionContext context) {
        return properties.property.hasDefaultValue();
    }
}
