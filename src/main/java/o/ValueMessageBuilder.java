/*
 * Builder for ValueMessage that starts from the message's default instance and changes fields
 * through the message's static setters and clearers. Every mutating method calls ensureMutable
 * first and returns this, so calls can be chained. getChildCount only reads the instance and skips
 * ensureMutable.
 */
package o;

public final class ValueMessageBuilder extends MessageBuilder {
    private ValueMessageBuilder() {
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    /**
     * The BuilderAccess argument is ignored; it only makes this package-private constructor
     * reachable.
     */
    ValueMessageBuilder(BuilderAccess access) {
        this();
    }

    public final ValueMessageBuilder clearLongValue() {
        ensureMutable();
        ValueMessage.clearLongValue(((ValueMessage)instance));
        return this;
    }

    public final ValueMessageBuilder setName(String value) {
        ensureMutable();
        ValueMessage.setName(((ValueMessage)instance), value);
        return this;
    }

    public final ValueMessageBuilder clearChildren() {
        ensureMutable();
        ValueMessage.clearChildren(((ValueMessage)instance));
        return this;
    }

    public final ValueMessageBuilder clearDoubleValue() {
        ensureMutable();
        ValueMessage.clearDoubleValue(((ValueMessage)instance));
        return this;
    }

    public final ValueMessageBuilder addAllChildren(Iterable values) {
        ensureMutable();
        ValueMessage.addAllChildren(((ValueMessage)instance), values);
        return this;
    }

    public final ValueMessageBuilder clearStringValue() {
        ensureMutable();
        ValueMessage.clearStringValue(((ValueMessage)instance));
        return this;
    }

    public final ValueMessageBuilder setDoubleValue(double value) {
        ensureMutable();
        ValueMessage.setDoubleValue(((ValueMessage)instance), value);
        return this;
    }

    public final int getChildCount() {
        return ((ValueMessage)instance).getChildCount();
    }

    public final ValueMessageBuilder setLongValue(long value) {
        ensureMutable();
        ValueMessage.setLongValue(((ValueMessage)instance), value);
        return this;
    }

    public final ValueMessageBuilder setStringValue(String value) {
        ensureMutable();
        ValueMessage.setStringValue(((ValueMessage)instance), value);
        return this;
    }

    public final ValueMessageBuilder addChild(ValueMessageBuilder child) {
        ensureMutable();
        // The child builder is built first, so the message it produces is added, not the builder
        // itself.
        ValueMessage.addChild(((ValueMessage)instance), ((ValueMessage)child.build()));
        return this;
    }
}
