/*
 * Defines a protobuf-lite message holding a repeated long list and an int value whose presence is
 * tracked by bit 0 of flags. The static access methods change the list and value on a given
 * instance. dynamicMethod returns, by code, the shared default instance, a new instance, a new
 * NullifyingDeserializer builder or the message info.
 */
package o;

import com.google.protobuf.Internal;

import java.util.List;

public final class NumberDeserializers extends LiteMessage {
    static final NumberDeserializers SHARED;
    Internal.LongList items;
    int flags;
    int value;
    public final long getLong(int index) {
        return items.getLong(index);
    }
    public final int size() {
        return items.size();
    }
    public final boolean hasValue() {
        return (flags & 1) != 0;
    }
    public final List getItems() {
        return items;
    }
    public final int getValue() {
        return value;
    }

    /**
     * Starts with an empty list rather than null, so size and getLong work before anything is
     * added.
     */
    private NumberDeserializers() {
        this.items = emptyLongList();
    }

    public static NullifyingDeserializer getInstance() {
        return (NullifyingDeserializer)SHARED.createBuilder();
    }

    /**
     * If the list reports itself unmodifiable, a mutable copy replaces it first, so addAll always
     * writes to a list that accepts changes.
     */
    static void access$1900(NumberDeserializers deserializers, Iterable iterable) {
        Internal.LongList items = deserializers.items;
        if (!items.isModifiable()) {
            deserializers.items = mutableCopy(items);
        }
        RepeatedFields.addAll(iterable, deserializers.items);
    }

    /**
     * Sets bit 0 as well as the value, so hasValue reports true even when the stored value is 0.
     */
    static void access$2000(NumberDeserializers deserializers, int value) {
        deserializers.flags |= 1;
        deserializers.value = value;
    }

    @Override
    protected final Object dynamicMethod(int n, Object o, Object o2) {
        // Codes are shifted down by one. For example, n of 6 returns SHARED, 5 a new builder, 4 a
        // new message, 3 the message info and 1 the byte 1, while any other n returns null.
        switch (n - 1){
            default: {
                return null;
            }
            case 5: {
                return SHARED;
            }
            case 4: {
                return new NullifyingDeserializer(null);
            }
            case 3: {
                return new NumberDeserializers();
            }
            case 2: {
                Object[] os = {"", "", ""};
                return newMessageInfo(SHARED, "", os);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        SHARED = new NumberDeserializers();
        registerDefaultInstance(NumberDeserializers.class, SHARED);
    }
}
