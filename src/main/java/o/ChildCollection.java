package o;

import java.util.Collection;

/** A collection of elements E that belongs to a parent P. */
public interface ChildCollection<E, P> extends Collection<E> {
    P getParent();
}
