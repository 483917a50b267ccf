/*
 * Builds messages with copy-on-write. The builder keeps an immutable default instance and a
 * working instance that starts as a fresh mutable copy of it. Merging from another message or from
 * bytes first makes sure the working instance is mutable. buildPartial freezes the working
 * instance in place and hands it out, so the next mutation copies it before changing anything.
 * build adds a required-field check through the schema registry.
 */
package o;

import java.io.IOException;

public class AbstractMessageBuilder<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends ProtoBuilderBase<MessageType, BuilderType> {
    /**
     * Template for every fresh mutable instance, and the source of new builders in cloneBuilder.
     */
    private final ProtoMessage defaultInstance;
    /**
     * Working instance: mutable until buildPartial freezes it; after that, copyOnWrite replaces it
     * with a mutable copy.
     */
    protected ProtoMessage instance;

    protected AbstractMessageBuilder(MessageType message) {
        this.defaultInstance = message;
        if (message.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = message.newMutableInstance();
    }

    protected final void ensureMutable() {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public final ProtoBuilderBase mergeFromArray(byte[] input, int offset, int length) {
        mergeFromBytes(input, offset, length, ExtensionLookup.EMPTY);
        return this;
    }

    @Override
    public final ProtoBuilderBase mergeFrom(byte[] input, int offset, int length, ExtensionLookup extensions) {
        mergeFromBytes(input, offset, length, extensions);
        return this;
    }

    @Override
    public final ProtoBuilderBase internalClone() {
        return (AbstractMessageBuilder) cloneBuilder();
    }

    /**
     * Both builders end up holding the same frozen instance, and this builder's instance is frozen
     * too, so whichever builder mutates first copies it and the other is left unchanged.
     */
    public final AbstractMessageBuilder cloneBuilder() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        builder.instance = buildPartial();
        return builder;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final AbstractMessageBuilder mergeFromMessage(ProtoMessage message) {
        // Merging a message equal to the default instance returns without copying or touching the
        // working instance.
        if (this.defaultInstance.equals(message)) {
            return this;
        }
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
        mergeInto(this.instance, message);
        return this;
    }

    public final AbstractMessageBuilder mergeFromBytes(byte[] input, int offset, int length, ExtensionLookup extensions) {
        try {
            if (!this.instance.isMutable()) {
                copyOnWrite();
            }
            try {
                // The parse range ends at offset + length; a read past the end surfaces as
                // IndexOutOfBoundsException and is reported as a truncated message.
                SchemaRegistry.getInstance().schemaFor(this.instance.getClass()).parseInto(this.instance, input, offset, offset + length, new DecodeContext(extensions));
                return this;
            } catch (ProtoParseException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                throw ProtoParseException.truncatedMessage();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked or not, so this method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public final MessageType build() {
        // Always true, so the check result below is always recorded.
        boolean booleanValue = Boolean.TRUE.booleanValue();
        MessageType message = buildPartial();
        // 1 and 0 are cached answers; anything else is checked against the schema
        byte state = ((Byte) message.dynamicMethod(1, null, null)).byteValue();
        if (state == 1) {
            return message;
        }
        if (state == 0) {
            throw new MissingFieldsException(message);
        }
        // Reached only when the cached state is neither 1 nor 0; the schema decides whether
        // required fields are set.
        boolean initialized = SchemaRegistry.getInstance().schemaFor(message.getClass()).isInitialized(message);
        if (booleanValue) {
            // Passes the message when it is initialized and null otherwise.
            message.dynamicMethod(2, initialized ? message : null, null);
        }
        if (initialized) {
            return message;
        }
        throw new MissingFieldsException(message);
    }

    /**
     * Returns the working instance itself, not a copy; repeated calls return the same object.
     */
    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        }
        this.instance.makeImmutable();
        return (MessageType) this.instance;
    }

    /**
     * The frozen instance is left unchanged for anyone already holding it; the contents of the
     * copy come from a schema merge.
     */
    protected void copyOnWrite() {
        ProtoMessage copy = this.defaultInstance.newMutableInstance();
        mergeInto(copy, this.instance);
        this.instance = copy;
    }

    private static void mergeInto(Object target, Object source) {
        SchemaRegistry.getInstance().schemaFor(target.getClass()).mergeMessages(target, source);
    }

    @Override
    public final ProtoMessageBase getDefaultInstanceForType() {
        throw null;
    }

    @Override
    public ProtoMessageBase partialMessage() {
        return buildPartial();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
