package o;

import java.util.List;

public final class _readAndUpdateStringKeyMap extends configureFromArraySettings {
    static final _readAndUpdateStringKeyMap INSTANCE;
    StringArrayDeserializer activeEntries;
    wrapAsJsonMappingException mainEntries;
    wrapAsJsonMappingException pendingEntries;
    StringArrayDeserializer removedEntries;

    public static setIgnorableProperties MediaBrowserCompatCustomActionResultReceiver() {
        return (setIgnorableProperties) INSTANCE.ImmLeaksCleaner();
    }

    private _readAndUpdateStringKeyMap() {
        this.mainEntries = removeOnContextAvailableListener();
        this.pendingEntries = removeOnContextAvailableListener();
        this.activeEntries = removeOnPictureInPictureModeChangedListener();
        this.removedEntries = removeOnPictureInPictureModeChangedListener();
    }

    static {
        INSTANCE = new _readAndUpdateStringKeyMap();
        configureFromArraySettings.IconCompatParcelizer(_readAndUpdateStringKeyMap.class, INSTANCE);
    }

    static void access$1900(_readAndUpdateStringKeyMap map) {
        map.activeEntries = removeOnPictureInPictureModeChangedListener();
    }

    static void access$2000(_readAndUpdateStringKeyMap map, int index) {
        map.RatingCompat();
        map.removedEntries.remove(index);
    }

    static void access$2200(_readAndUpdateStringKeyMap map, Iterable values) {
        map.RatingCompat();
        _isPosInf.RemoteActionCompatParcelizer(values, map.removedEntries);
    }

    static void access$2400(_readAndUpdateStringKeyMap map, Iterable values) {
        wrapAsJsonMappingException entries = map.pendingEntries;
        if (!entries.MediaBrowserCompatCustomActionResultReceiver()) {
            map.pendingEntries = configureFromArraySettings.IconCompatParcelizer(entries);
        }
        _isPosInf.RemoteActionCompatParcelizer(values, map.pendingEntries);
    }

    static void access$2600(_readAndUpdateStringKeyMap map) {
        map.pendingEntries = removeOnContextAvailableListener();
    }

    static void access$2700(_readAndUpdateStringKeyMap map, Iterable values) {
        map.MediaSessionCompatToken();
        _isPosInf.RemoteActionCompatParcelizer(values, map.activeEntries);
    }

    static void access$2800(_readAndUpdateStringKeyMap map) {
        map.removedEntries = removeOnPictureInPictureModeChangedListener();
    }

    static void access$2900(_readAndUpdateStringKeyMap map, int index) {
        map.MediaSessionCompatToken();
        map.activeEntries.remove(index);
    }

    static void access$3300(_readAndUpdateStringKeyMap map) {
        map.mainEntries = removeOnContextAvailableListener();
    }

    static void access$3400(_readAndUpdateStringKeyMap map, Iterable values) {
        wrapAsJsonMappingException entries = map.mainEntries;
        if (!entries.MediaBrowserCompatCustomActionResultReceiver()) {
            map.mainEntries = configureFromArraySettings.IconCompatParcelizer(entries);
        }
        _isPosInf.RemoteActionCompatParcelizer(values, map.mainEntries);
    }

    final void MediaSessionCompatToken() {
        StringArrayDeserializer stringArrayDeserializer = this.activeEntries;
        if (stringArrayDeserializer.MediaBrowserCompatCustomActionResultReceiver()) {
            return;
        }
        this.activeEntries = configureFromArraySettings.read(stringArrayDeserializer);
    }

    final void RatingCompat() {
        StringArrayDeserializer stringArrayDeserializer = this.removedEntries;
        if (stringArrayDeserializer.MediaBrowserCompatCustomActionResultReceiver()) {
            return;
        }
        this.removedEntries = configureFromArraySettings.read(stringArrayDeserializer);
    }

    public final int IconCompatParcelizer() {
        return this.activeEntries.size();
    }

    public final JdkDeserializers IconCompatParcelizer(int i) {
        return (JdkDeserializers) this.activeEntries.get(i);
    }

    public final int MediaBrowserCompatMediaItem() {
        return this.mainEntries.size();
    }

    public final int MediaDescriptionCompat() {
        return this.removedEntries.size();
    }

    // Dispatches the message operations selected by the given index.
    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object firstArgument, Object secondArgument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", JdkDeserializers.class, "", NumberDeserializers.class};
                return MediaBrowserCompatCustomActionResultReceiver(INSTANCE, "", objects);
            case 3:
                return new _readAndUpdateStringKeyMap();
            case 4:
                return new setIgnorableProperties(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final NumberDeserializers RemoteActionCompatParcelizer(int i) {
        return (NumberDeserializers) this.removedEntries.get(i);
    }

    public final int write() {
        return this.pendingEntries.size();
    }

    public final List MediaSessionCompatQueueItem() {
        return this.mainEntries;
    }

    public final List MediaMetadataCompat() {
        return this.removedEntries;
    }

    public final List MediaBrowserCompatItemReceiver() {
        return this.pendingEntries;
    }

    public final List MediaBrowserCompatSearchResultReceiver() {
        return this.activeEntries;
    }

    public static _readAndUpdateStringKeyMap read() {
        return INSTANCE;
    }
}
