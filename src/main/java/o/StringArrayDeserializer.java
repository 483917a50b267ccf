package o;

import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated field of the configureFromArraySettings messages (protobuf-lite's ProtobufList): a
 * list that can be made immutable.
 */
public class StringArrayDeserializer extends ArrayList<Object> implements Internal.ProtobufList<Object> {
    static final StringArrayDeserializer EMPTY = new StringArrayDeserializer(0);

    static {
        EMPTY.makeImmutable();
    }

    private boolean modifiable = true;

    StringArrayDeserializer(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean isModifiable() {
        return modifiable;
    }

    @Override
    public final void makeImmutable() {
        modifiable = false;
    }

    @Override
    public StringArrayDeserializer mutableCopyWithCapacity(int capacity) {
        StringArrayDeserializer copy = new StringArrayDeserializer(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }

    final void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        ensureIsMutable();
        return super.addAll(elements);
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
