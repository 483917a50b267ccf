package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** A read-only collection over a copy of the given elements; C is the collection type that extends it. */
public abstract class ForwardingCollection<E, C extends Collection<E>> extends AbstractCollection<E> {
    private final List<E> elements;

    protected ForwardingCollection(Collection<? extends E> elements) {
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public Iterator<E> iterator() {
        return java.util.Collections.unmodifiableList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
