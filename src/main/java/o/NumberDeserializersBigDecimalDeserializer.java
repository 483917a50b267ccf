/*
 * Builder bound to the shared MapEntryDeserializer default. Each mutator first calls copyOnWrite,
 * then passes the builder's current instance to one of MapEntryDeserializer's static access
 * methods and returns this, so calls can be chained. None of these methods holds state of its own;
 * all changes go into instance.
 */
package o;

public final class NumberDeserializersBigDecimalDeserializer extends MessageBuilder {
    public final NumberDeserializersBigDecimalDeserializer setDouble(final double n) {
        // copyOnWrite comes before the change so the access method works on the instance as it
        // stands after copyOnWrite. Every mutator below keeps the same order.
        this.copyOnWrite();
        MapEntryDeserializer.access$2400((MapEntryDeserializer)instance, n);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer setLong(final long n) {
        this.copyOnWrite();
        MapEntryDeserializer.access$2700((MapEntryDeserializer)instance, n);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer clear() {
        this.copyOnWrite();
        MapEntryDeserializer.access$2800((MapEntryDeserializer)instance);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer appendLong(final long n) {
        this.copyOnWrite();
        MapEntryDeserializer.access$2900((MapEntryDeserializer)instance, n);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer appendString(final String s) {
        this.copyOnWrite();
        MapEntryDeserializer.access$1900((MapEntryDeserializer)instance, s);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer close() {
        this.copyOnWrite();
        MapEntryDeserializer.access$2600((MapEntryDeserializer)instance);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer flush() {
        this.copyOnWrite();
        MapEntryDeserializer.access$2200((MapEntryDeserializer)instance);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer writeString(final String s) {
        this.copyOnWrite();
        MapEntryDeserializer.access$2000((MapEntryDeserializer)instance, s);
        return this;
    }

    private NumberDeserializersBigDecimalDeserializer() {
        super(MapEntryDeserializer.SHARED);
    }

    /**
     * Takes its argument only to tell it apart from the private constructor. The argument is
     * ignored, and the builder starts from the same shared default.
     */
    NumberDeserializersBigDecimalDeserializer(MapEntryDeserializer1 based) {
        super(MapEntryDeserializer.SHARED);
    }
}
