/*
 * Holds a protobuf-lite message with a type, a name, a repeated list of elements, and a start and
 * end value. Its static setters, which its builder uses, set one presence bit per scalar field in
 * bitField0. Before any change they swap the elements list for a mutable copy. dynamicMethod
 * answers the protobuf runtime's requests for the schema, new messages, a builder and the shared
 * default instance registered in the static block.
 */
package o;

import com.google.protobuf.Internal;

/**
 * The protobuf-lite message that {@link ArrayBuilder} builds: a named, typed span (start to end)
 * with its elements.
 */
public final class ElementArray extends LiteMessage {
    /**
     * The shared empty instance, registered with the runtime when the class loads and returned for
     * default-instance requests.
     */
    static final ElementArray DEFAULT_INSTANCE = new ElementArray();
    private int bitField0;
    private int type;
    private String name = "";
    private Internal.ProtobufList<ArrayElement> elements = emptyProtobufList();
    private long start;
    private long end;

    static {
        registerDefaultInstance(ElementArray.class, DEFAULT_INSTANCE);
    }

    private ElementArray() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request code is lowered by one before matching: code 1 yields the byte 1, 3 the
        // field schema, 4 a new message, 5 a new builder and 6 the default instance. Code 2 and
        // any code without a case yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names list the fields in schema order, and ArrayElement.class right after
                // "elements" gives that repeated field's element type.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "type", "name", "elements",
                        ArrayElement.class, "start", "end"});
            case 3:
                return new ElementArray();
            case 4:
                return new ArrayBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getType() {
        return type;
    }

    public final boolean hasName() {
        // Only setName sets bit 2; type, start and end use bits 1, 4 and 8.
        return (bitField0 & 2) != 0;
    }

    public final String getName() {
        return name;
    }

    public final java.util.List<ArrayElement> getElementList() {
        return elements;
    }

    public final ArrayElement getElement(int index) {
        return elements.get(index);
    }

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }

    static void setType(ElementArray array, int type) {
        array.bitField0 |= 1;
        array.type = type;
    }

    static void setName(ElementArray array, String name) {
        // A null name throws NullPointerException here, before the presence bit or the field
        // changes.
        name.getClass();
        array.bitField0 |= 2;
        array.name = name;
    }

    private void ensureElementsMutable() {
        // The empty default list can't be modified, so the first add or set after creation or
        // after clearElements swaps in a mutable copy.
        if (!elements.isModifiable()) {
            elements = mutableCopy(elements);
        }
    }

    static void addAllElements(ElementArray array, Iterable values) {
        array.ensureElementsMutable();
        RepeatedFields.addAll(values, array.elements);
    }

    static void clearElements(ElementArray array) {
        // Swaps in a new empty list rather than clearing the old one, so the next write copies
        // again.
        array.elements = emptyProtobufList();
    }

    static void setElement(ElementArray array, int index, ArrayElement element) {
        element.getClass();
        array.ensureElementsMutable();
        // An index outside the current size throws from the list.
        array.elements.set(index, element);
    }

    static void addElement(ElementArray array, ArrayElement element) {
        element.getClass();
        array.ensureElementsMutable();
        array.elements.add(element);
    }

    static void setStart(ElementArray array, long start) {
        array.bitField0 |= 4;
        array.start = start;
    }

    static void setEnd(ElementArray array, long end) {
        array.bitField0 |= 8;
        array.end = end;
    }
}
