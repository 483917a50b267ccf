package o;

/**
 * A repeated long field of the configureFromArraySettings messages (protobuf-lite's LongList).
 */
public final class wrapAsJsonMappingException extends StringArrayDeserializer {
    static final wrapAsJsonMappingException EMPTY = new wrapAsJsonMappingException(0);

    static {
        EMPTY.makeImmutable();
    }

    wrapAsJsonMappingException(int capacity) {
        super(capacity);
    }

    public final long getLong(int index) {
        return (Long) get(index);
    }

    @Override
    public wrapAsJsonMappingException mutableCopyWithCapacity(int capacity) {
        wrapAsJsonMappingException copy = new wrapAsJsonMappingException(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }
}
