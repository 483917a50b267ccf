package o;

import java.util.Collections;
import java.util.List;

/**
 * Every mutator calls copyOnWrite before changing instance, so an instance already handed out is
 * not altered. New setters must keep that order.
 */
public final class ArrayBuilder extends MessageBuilder {
    /**
     * The marker is ignored; it only selects this package-visible constructor.
     */
    ArrayBuilder(BuilderMarker marker) {
        this();
    }

    private ArrayBuilder() {
        // Starts from the shared default ElementArray, which copyOnWrite replaces before any
        // write.
        super(ElementArray.DEFAULT_INSTANCE);
    }

    public final ArrayElement getElement(int i) {
        return ((ElementArray) this.instance).getElement(i);
    }

    public final ArrayBuilder addElement(ArrayElement element) {
        copyOnWrite();
        ElementArray.access$2700((ElementArray) this.instance, element);
        return this;
    }

    public final ArrayBuilder clearElements() {
        copyOnWrite();
        ElementArray.access$2400((ElementArray) this.instance);
        return this;
    }

    public final String getName() {
        return ((ElementArray) this.instance).getName();
    }

    public final ArrayBuilder addAllElements(Iterable iterable) {
        copyOnWrite();
        ElementArray.access$2000((ElementArray) this.instance, iterable);
        return this;
    }

    /**
     * The view is read-only, so elements can only be changed through the add, set and clear
     * methods.
     */
    public final List getElementList() {
        return Collections.unmodifiableList(((ElementArray) this.instance).getElementList());
    }

    public final boolean hasName() {
        return ((ElementArray) this.instance).hasName();
    }

    public final int getType() {
        return ((ElementArray) this.instance).getType();
    }

    /**
     * The element builder is built at this point, so its later edits do not reach this array.
     */
    public final ArrayBuilder addElement(ElementBuilder elementBuilder) {
        copyOnWrite();
        ElementArray.access$2700((ElementArray) this.instance, (ArrayElement) elementBuilder.build());
        return this;
    }

    public final ArrayBuilder setEnd(long value) {
        copyOnWrite();
        ElementArray.access$2900((ElementArray) this.instance, value);
        return this;
    }

    public final long getStart() {
        return ((ElementArray) this.instance).getStart();
    }

    public final ArrayBuilder setType(int i) {
        copyOnWrite();
        ElementArray.access$1900((ElementArray) this.instance, i);
        return this;
    }

    public final ArrayBuilder setStart(long value) {
        copyOnWrite();
        ElementArray.access$2800((ElementArray) this.instance, value);
        return this;
    }

    public final ArrayBuilder setName(String str) {
        copyOnWrite();
        ElementArray.access$2200((ElementArray) this.instance, str);
        return this;
    }

    public final long getEnd() {
        return ((ElementArray) this.instance).getEnd();
    }

    /**
     * Replaces the element at index i, so i must already be within the list.
     */
    public final ArrayBuilder setElement(int i, ArrayElement element) {
        copyOnWrite();
        ElementArray.access$2600((ElementArray) this.instance, i, element);
        return this;
    }

    public final ArrayBuilder setElement(int i, ElementBuilder elementBuilder) {
        copyOnWrite();
        ElementArray.access$2600((ElementArray) this.instance, i, (ArrayElement) elementBuilder.build());
        return this;
    }
}
