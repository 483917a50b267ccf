/*
 * Implements Java7Support operations for message objects by delegating to a field schema and,
 * where the default instance reports extensions, to an extension schema. Hashing, equality and
 * size start from the field schema's view of an object, which is the result of
 * fieldSchema.write(obj). Merging copies fields and then extensions through NioPathDeserializer,
 * and new instances are made from the default instance. hasExtensions is computed once at
 * construction and decides, for hashing, equality, merging and size, whether the extension schema
 * is consulted.
 */
package o;

import com.google.protobuf.GeneratedMessageLite;

final class PropertySerializer implements Java7Support {
    private final hasAnnotations fieldSchema;
    private final StdKeyDeserializerDelegatingKD extensionSchema;
    private final boolean hasExtensions;
    private final InvalidTypeIdException defaultInstance;

    private PropertySerializer(hasAnnotations fieldSchema, StdKeyDeserializerDelegatingKD extensionSchema, InvalidTypeIdException defaultInstance) {
        this.fieldSchema = fieldSchema;
        // hasExtensions is derived from the constructor arguments before any field is assigned, so
        // it does not depend on assignment order.
        this.hasExtensions = extensionSchema.write(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /**
     * The constructor is private, so this static factory is the only way to create an instance.
     */
    static PropertySerializer create(hasAnnotations fieldSchema, StdKeyDeserializerDelegatingKD extensionSchema, InvalidTypeIdException defaultInstance) {
        return new PropertySerializer(fieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public final int IconCompatParcelizer(Object obj) {
        // Objects whose field-schema views are equal hash alike, which keeps hashing consistent
        // with the equality check below.
        int hashCode = this.fieldSchema.write(obj).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.write(obj);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final void IconCompatParcelizer(Object obj, byte[] bytes, int i, int j, _parseDoublePrimitive registers) {
        GeneratedMessageLite message = (GeneratedMessageLite) obj;
        // zzc is replaced only when it is the very object returned by
        // getDefaultConstructor.MediaBrowserCompatCustomActionResultReceiver(). Any other value is
        // left untouched.
        if (message.zzc == getDefaultConstructor.MediaBrowserCompatCustomActionResultReceiver()) {
            message.zzc = getDefaultConstructor.read();
        }
        _createUsingDelegate delegate = (_createUsingDelegate) obj;
        throw null;
    }

    @Override
    public final boolean IconCompatParcelizer(Object obj, Object obj2) {
        // A field mismatch returns false at once. Without extensions, matching fields are enough
        // for true.
        if (!this.fieldSchema.write(obj).equals(this.fieldSchema.write(obj2))) {
            return false;
        }
        if (!this.hasExtensions) {
            return true;
        }
        this.extensionSchema.write(obj);
        this.extensionSchema.write(obj2);
        throw null;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Object obj, Object obj2) {
        // Fields are merged first, and extensions only when the default instance reported them.
        NioPathDeserializer.IconCompatParcelizer(this.fieldSchema, obj, obj2);
        if (this.hasExtensions) {
            NioPathDeserializer.RemoteActionCompatParcelizer(this.extensionSchema, obj, obj2);
        }
    }

    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        this.extensionSchema.write(obj);
        throw null;
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        // A GeneratedMessageLite default builds the new instance directly. Any other default
        // goes through its setContentView() builder.
        if (this.defaultInstance instanceof GeneratedMessageLite) {
            return ((GeneratedMessageLite) this.defaultInstance).removeOnMultiWindowModeChangedListener();
        }
        return this.defaultInstance.setContentView().addOnPictureInPictureModeChangedListener();
    }

    @Override
    public final int read(Object obj) {
        // The size is the field schema's measure of its own view of the object.
        int size = this.fieldSchema.MediaBrowserCompatCustomActionResultReceiver(this.fieldSchema.write(obj));
        if (!this.hasExtensions) {
            return size;
        }
        this.extensionSchema.write(obj);
        throw null;
    }

    @Override
    public final void read(Object obj, getRawParameterType writer) {
        this.extensionSchema.write(obj);
        throw null;
    }

    @Override
    public final void write(Object obj) {
        // Both schemas are called on every invocation, field schema first, whatever the value of
        // hasExtensions.
        this.fieldSchema.IconCompatParcelizer(obj);
        this.extensionSchema.MediaBrowserCompatCustomActionResultReceiver(obj);
    }
}
