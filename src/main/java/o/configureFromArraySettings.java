package o;

/**
 * The base of this package's generated messages that keep their repeated fields in the tree's own
 * lists: the empty and copied repeated fields are StringArrayDeserializer and
 * wrapAsJsonMappingException lists.
 */
public abstract class configureFromArraySettings extends LiteMessage {

    protected static StringArrayDeserializer emptyList() {
        return StringArrayDeserializer.EMPTY;
    }

    protected static wrapAsJsonMappingException emptyLongs() {
        return wrapAsJsonMappingException.EMPTY;
    }

    protected static StringArrayDeserializer mutableCopy(StringArrayDeserializer list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static wrapAsJsonMappingException mutableCopy(wrapAsJsonMappingException list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
