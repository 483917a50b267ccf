package o;

public final class NumberDeserializersBigDecimalDeserializer extends findStringBasedKeyDeserializer {
    public final NumberDeserializersBigDecimalDeserializer setDouble(final double n) {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2400((MapEntryDeserializer)RemoteActionCompatParcelizer, n);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer setLong(final long n) {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2700((MapEntryDeserializer)RemoteActionCompatParcelizer, n);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer clear() {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2800((MapEntryDeserializer)RemoteActionCompatParcelizer);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer appendLong(final long n) {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2900((MapEntryDeserializer)RemoteActionCompatParcelizer, n);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer appendString(final String s) {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$1900((MapEntryDeserializer)RemoteActionCompatParcelizer, s);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer close() {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2600((MapEntryDeserializer)RemoteActionCompatParcelizer);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer flush() {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2200((MapEntryDeserializer)RemoteActionCompatParcelizer);
        return this;
    }

    public final NumberDeserializersBigDecimalDeserializer writeString(final String s) {
        this.getActivityResultRegistry();
        MapEntryDeserializer.access$2000((MapEntryDeserializer)RemoteActionCompatParcelizer, s);
        return this;
    }

    private NumberDeserializersBigDecimalDeserializer() {
        super(MapEntryDeserializer.SHARED);
    }

    NumberDeserializersBigDecimalDeserializer(MapEntryDeserializer1 based) {
        super(MapEntryDeserializer.SHARED);
    }
}
