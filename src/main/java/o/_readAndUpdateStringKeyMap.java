/*
 * Protocol-buffer lite message holding four repeated fields: two lists of longs (main and pending)
 * and two lists of messages (active entries cast to JdkDeserializers, removed entries cast to
 * NumberDeserializers). Every list starts empty. The static access$ helpers change a message in
 * place: before appending or removing, they swap an unmodifiable list for a mutable copy, and
 * clearing just assigns a new empty list. Getters expose sizes, single elements and the live
 * lists. dynamicMethod gives the runtime the default instance, new instances, builders and schema
 * info.
 */
package o;

import com.google.protobuf.Internal;

import java.util.List;

public final class _readAndUpdateStringKeyMap extends LiteMessage {
    /**
     * Shared default instance, built once in the static initializer and registered by class;
     * newBuilder, getDefaultInstance and dynamicMethod all use it.
     */
    static final _readAndUpdateStringKeyMap INSTANCE;
    Internal.ProtobufList activeEntries;
    Internal.LongList mainEntries;
    Internal.LongList pendingEntries;
    Internal.ProtobufList removedEntries;

    /**
     * Starts a builder from the shared default instance; the cast throws ClassCastException if
     * createBuilder yields any type other than setIgnorableProperties.
     */
    public static setIgnorableProperties newBuilder() {
        return (setIgnorableProperties) INSTANCE.createBuilder();
    }

    /**
     * Private, so instances come only from the static initializer or dynamicMethod; all four lists
     * start empty rather than null, so counts and getters work on a fresh message.
     */
    private _readAndUpdateStringKeyMap() {
        this.mainEntries = emptyLongList();
        this.pendingEntries = emptyLongList();
        this.activeEntries = emptyProtobufList();
        this.removedEntries = emptyProtobufList();
    }

    static {
        INSTANCE = new _readAndUpdateStringKeyMap();
        registerDefaultInstance(_readAndUpdateStringKeyMap.class, INSTANCE);
    }

    static void access$1900(_readAndUpdateStringKeyMap map) {
        map.activeEntries = emptyProtobufList();
    }

    /**
     * Removes the element at index and shifts later ones down; an index outside 0..size-1 throws
     * IndexOutOfBoundsException, as List.remove does.
     */
    static void access$2000(_readAndUpdateStringKeyMap map, int index) {
        map.ensureRemovedEntriesIsMutable();
        map.removedEntries.remove(index);
    }

    static void access$2200(_readAndUpdateStringKeyMap map, Iterable values) {
        map.ensureRemovedEntriesIsMutable();
        RepeatedFields.addAll(values, map.removedEntries);
    }

    /**
     * Same copy-then-append pattern as the ensure methods, written inline for the pending long
     * list: appending [4, 5] to an unmodifiable empty list first copies it to a mutable list,
     * which then holds [4, 5].
     */
    static void access$2400(_readAndUpdateStringKeyMap map, Iterable values) {
        Internal.LongList entries = map.pendingEntries;
        if (!entries.isModifiable()) {
            map.pendingEntries = mutableCopy(entries);
        }
        RepeatedFields.addAll(values, map.pendingEntries);
    }

    /**
     * Clearing assigns a new empty list instead of clearing in place, so a list returned earlier
     * by getPendingEntriesList keeps its old contents.
     */
    static void access$2600(_readAndUpdateStringKeyMap map) {
        map.pendingEntries = emptyLongList();
    }

    static void access$2700(_readAndUpdateStringKeyMap map, Iterable values) {
        map.ensureActiveEntriesIsMutable();
        RepeatedFields.addAll(values, map.activeEntries);
    }

    static void access$2800(_readAndUpdateStringKeyMap map) {
        map.removedEntries = emptyProtobufList();
    }

    static void access$2900(_readAndUpdateStringKeyMap map, int index) {
        map.ensureActiveEntriesIsMutable();
        map.activeEntries.remove(index);
    }

    static void access$3300(_readAndUpdateStringKeyMap map) {
        map.mainEntries = emptyLongList();
    }

    static void access$3400(_readAndUpdateStringKeyMap map, Iterable values) {
        Internal.LongList entries = map.mainEntries;
        if (!entries.isModifiable()) {
            map.mainEntries = mutableCopy(entries);
        }
        RepeatedFields.addAll(values, map.mainEntries);
    }

    /**
     * An unmodifiable list is replaced by a mutable copy so mutators never write into it;
     * access$1900's siblings access$2700 and access$2900 call this before changing activeEntries.
     */
    final void ensureActiveEntriesIsMutable() {
        Internal.ProtobufList entries = this.activeEntries;
        if (entries.isModifiable()) {
            return;
        }
        this.activeEntries = mutableCopy(entries);
    }

    final void ensureRemovedEntriesIsMutable() {
        Internal.ProtobufList entries = this.removedEntries;
        if (entries.isModifiable()) {
            return;
        }
        this.removedEntries = mutableCopy(entries);
    }

    public final int getActiveEntriesCount() {
        return this.activeEntries.size();
    }

    /**
     * Casts the element at i to JdkDeserializers; i must lie in 0..getActiveEntriesCount()-1.
     */
    public final JdkDeserializers getActiveEntries(int i) {
        return (JdkDeserializers) this.activeEntries.get(i);
    }

    public final int getMainEntriesCount() {
        return this.mainEntries.size();
    }

    public final int getRemovedEntriesCount() {
        return this.removedEntries.size();
    }

    // Dispatches the message operations selected by the given index.
    @Override
    protected final Object dynamicMethod(int operation, Object firstArgument, Object secondArgument) {
        // Operations are numbered from 1, so subtracting 1 maps operation 1 to case 0 (byte 1), 3
        // to message info, 4 to a new empty message, 5 to a new builder and 6 to INSTANCE;
        // operation 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two class entries match the element types cast in getActiveEntries and
                // getRemovedEntries.
                Object[] objects = {"", "", "", JdkDeserializers.class, "", NumberDeserializers.class};
                return newMessageInfo(INSTANCE, "", objects);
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

    public final NumberDeserializers getRemovedEntries(int i) {
        return (NumberDeserializers) this.removedEntries.get(i);
    }

    public final int getPendingEntriesCount() {
        return this.pendingEntries.size();
    }

    /**
     * Returns the live field, not a copy: a later append shows in it only if the list was already
     * modifiable, because otherwise the field is swapped for a copy.
     */
    public final List getMainEntriesList() {
        return this.mainEntries;
    }

    public final List getRemovedEntriesList() {
        return this.removedEntries;
    }

    public final List getPendingEntriesList() {
        return this.pendingEntries;
    }

    public final List getActiveEntriesList() {
        return this.activeEntries;
    }

    public static _readAndUpdateStringKeyMap getDefaultInstance() {
        return INSTANCE;
    }
}
