/*
 * Holder with three final fields, a property name, a creator parameter and a deserializer, set
 * only by the constructor, which accepts nulls unchecked.
 */
package o;

public final class argCount {
    public final _propertyName propertyName;
    public final _addCreatorParam creatorParam;
    public final createCollectionLikeDeserializer deserializer;

    public argCount(_propertyName propertyName, _addCreatorParam creatorParam, createCollectionLikeDeserializer deserializer) {
        this.propertyName = propertyName;
        this.creatorParam = creatorParam;
        this.deserializer = deserializer;
    }
}
