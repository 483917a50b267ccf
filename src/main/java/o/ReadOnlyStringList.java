package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only view of a list of strings; its iterators refuse every change.
 */
final class ReadOnlyStringList extends AbstractList<String> implements RandomAccess {
    private final List<String> list;

    ReadOnlyStringList(List<String> list) {
        this.list = list;
    }

    /** The list this view reads from. */
    static List<String> delegate(ReadOnlyStringList view) {
        return view.list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<String> iterator() {
        return new AnnotatedClassResolver(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListIterator<String> listIterator(int index) {
        return new AnnotatedClassCreators(this, index);
    }
}
