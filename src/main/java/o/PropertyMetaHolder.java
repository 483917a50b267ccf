/*
 * Immutable holder exposing a single PropertyMeta through a public final field.
 */
package o;

public final class PropertyMetaHolder {
    public final PropertyMeta mMetadata;

    public PropertyMetaHolder(PropertyMeta propertyMeta) {
        this.mMetadata = propertyMeta;
    }
}
