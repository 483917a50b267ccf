package o;

import com.google.protobuf.MessageLite;

/**
 * The base of this package's generated messages that were compiled against protobuf-lite's
 * GeneratedMessageLite under other member names: RemoteActionCompatParcelizer is dynamicMethod,
 * IconCompatParcelizer registers the default instance (or copies a long list), ImmLeaksCleaner
 * creates the builder, MediaBrowserCompatCustomActionResultReceiver makes the message info, and the
 * empty and copied repeated fields are StringArrayDeserializer and wrapAsJsonMappingException lists.
 */
public abstract class configureFromArraySettings extends LiteMessage {

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return RemoteActionCompatParcelizer(method, arg0, arg1);
    }

    protected abstract Object RemoteActionCompatParcelizer(int method, Object arg0, Object arg1);

    protected static <T extends configureFromArraySettings> void IconCompatParcelizer(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static Object MediaBrowserCompatCustomActionResultReceiver(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected final Object ImmLeaksCleaner() {
        return createBuilder();
    }

    protected static StringArrayDeserializer removeOnPictureInPictureModeChangedListener() {
        return StringArrayDeserializer.EMPTY;
    }

    protected static StringArrayDeserializer emptyList() {
        return StringArrayDeserializer.EMPTY;
    }

    protected static wrapAsJsonMappingException removeOnContextAvailableListener() {
        return wrapAsJsonMappingException.EMPTY;
    }

    protected static StringArrayDeserializer read(StringArrayDeserializer list) {
        return mutableCopy(list);
    }

    protected static StringArrayDeserializer mutableCopy(StringArrayDeserializer list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static wrapAsJsonMappingException IconCompatParcelizer(wrapAsJsonMappingException list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
