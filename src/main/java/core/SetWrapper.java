/*
 * Collects distinct values in insertion order, skipping values that Values.isEmpty reports as
 * empty. add returns the object as its subclass type M so calls can be chained. Subclasses react
 * to real additions through onAdded and read the contents through view.
 */
package core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetWrapper<E, M extends ValueCollector<E, M>> implements ValueCollector<E, M> {

    private final Collection<E> values;

    public SetWrapper(final Collection<? extends E> collection) {
        super();
        // Duplicates in the input collapse, and first-seen order is kept; these initial values
        // skip the isEmpty filter and onAdded.
        this.values = new LinkedHashSet<E>(collection == null ? Collections.<E>emptyList() : /*protect against null*/collection);
    }
    
    @Override
    public final M add(final E value) {
        if (!Values.isEmpty(value)) {
            // onAdded runs only when the value was not already present.
            if (this.values.add(value)) {
                this.onAdded();
            }
        }
        // Holds only if M is the subclass's own type.
        @SuppressWarnings("unchecked")
        final M self = (M) this;
		// unchecked cast
        return self;
    }

    protected void onAdded() {
        //Default method body has nothing to do by default (can only be overriden)
    }

    /**
     * values is always a LinkedHashSet here, so the result is a read-only Set view that reflects
     * later additions.
     */
    protected final Collection<E> view() {
        if (this.values == null) {
            return null;
        }
        if (this.values instanceof Set) {
            return Collections.<E>unmodifiableSet((Set<E>)this.values);
        }
        if (this.values instanceof List) {
            return Collections.<E>unmodifiableList((List<E>)this.values);
        }
        return Collections.<E>unmodifiableCollection(this.values);
    }

}
