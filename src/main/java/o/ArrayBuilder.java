/*
 * Builds an ElementArray by wrapping an instance that starts as ElementArray.DEFAULT_INSTANCE.
 * Every mutator calls the inherited copyOnWrite first, then hands the instance to a static method
 * on ElementArray and returns this so calls can be chained. Getters read the current instance
 * directly. Overloads that take an ElementBuilder call build() on it and store the result as an
 * ArrayElement.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ArrayBuilder extends MessageBuilder {
    /**
     * The marker argument is not used; construction goes through the private constructor.
     */
    ArrayBuilder(BuilderMarker marker) {
        this();
    }

    private ArrayBuilder() {
        super(ElementArray.DEFAULT_INSTANCE);
    }

    public final ArrayElement getElement(int index) {
        return ((ElementArray) this.instance).getElement(index);
    }

    public final ArrayBuilder addElement(ArrayElement element) {
        copyOnWrite();
        ElementArray.addElement((ElementArray) this.instance, element);
        return this;
    }

    public final ArrayBuilder clearElements() {
        copyOnWrite();
        ElementArray.clearElements((ElementArray) this.instance);
        return this;
    }

    public final String getName() {
        return ((ElementArray) this.instance).getName();
    }

    public final ArrayBuilder addAllElements(Iterable iterable) {
        copyOnWrite();
        ElementArray.addAllElements((ElementArray) this.instance, iterable);
        return this;
    }

    public final List getElementList() {
        // Callers get a read-only view; changes must go through the add, set and clear methods.
        return Collections.unmodifiableList(((ElementArray) this.instance).getElementList());
    }

    public final boolean hasName() {
        return ((ElementArray) this.instance).hasName();
    }

    public final int getType() {
        return ((ElementArray) this.instance).getType();
    }

    public final ArrayBuilder addElement(ElementBuilder elementBuilder) {
        copyOnWrite();
        // The built value is cast to ArrayElement, so a builder that yields another type throws
        // ClassCastException here.
        ElementArray.addElement((ElementArray) this.instance, (ArrayElement) elementBuilder.build());
        return this;
    }

    public final ArrayBuilder setEnd(long value) {
        copyOnWrite();
        ElementArray.setEnd((ElementArray) this.instance, value);
        return this;
    }

    public final long getStart() {
        return ((ElementArray) this.instance).getStart();
    }

    public final ArrayBuilder setType(int type) {
        copyOnWrite();
        ElementArray.setType((ElementArray) this.instance, type);
        return this;
    }

    public final ArrayBuilder setStart(long value) {
        copyOnWrite();
        ElementArray.setStart((ElementArray) this.instance, value);
        return this;
    }

    public final ArrayBuilder setName(String name) {
        copyOnWrite();
        ElementArray.setName((ElementArray) this.instance, name);
        return this;
    }

    public final long getEnd() {
        return ((ElementArray) this.instance).getEnd();
    }

    /**
     * Replaces the element at index, so index must already be within the list.
     */
    public final ArrayBuilder setElement(int index, ArrayElement element) {
        copyOnWrite();
        ElementArray.setElement((ElementArray) this.instance, index, element);
        return this;
    }

    /**
     * Works like the ArrayElement overload but builds the element first; the index must already be
     * in range.
     */
    public final ArrayBuilder setElement(int index, ElementBuilder elementBuilder) {
        copyOnWrite();
        ElementArray.setElement((ElementArray) this.instance, index, (ArrayElement) elementBuilder.build());
        return this;
    }
}
