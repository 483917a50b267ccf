/*
 * Converts collections element by element through a supplied element Converter and builds each
 * result through a factory that takes the element count. write maps a collection through the
 * element converter's write. read accepts an object array, a collection or a lone value, makes it
 * a collection, and maps each element through the element converter's read. The nested factories
 * give LinkedHashSet or ArrayList, presized when the count is positive.
 */
package o;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

final class CollectionConverter<T, C extends Collection<T>> implements Converter {
    private final Converter<T, Object> elementConverter;
    private final Mapper<Integer, C> collectionFactory;

    @Override
    public final Object write(Object obj) {
        Collection c = (Collection) obj;
        // Null or empty input comes back as the very same object, not a new collection from the
        // factory.
        if (c == null || c.size() == 0) {
            return c;
        }
        // The factory gets the source size, so a source of 3 elements yields a collection presized
        // for 3.
        Collection apply = this.collectionFactory.apply(Integer.valueOf(c.size()));
        Iterator it = c.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // If the factory builds a set, converted elements that are equal collapse, so the
            // result may hold fewer elements than the source.
            apply.add(this.elementConverter.write((T) next));
        }
        return apply;
    }

    public CollectionConverter(Converter<T, Object> elementConverter, Mapper<Integer, C> collectionFactory) {
        if (elementConverter == null) {
            throw new IllegalArgumentException("Element converter cannot be null.");
        }
        this.elementConverter = elementConverter;
        this.collectionFactory = collectionFactory;
    }

    // Accepts an array, a collection or a single value and converts each element back.
    @Override
    public final Object read(Object obj) {
        Collection singletonList;
        // Null yields null, whereas an empty array or collection yields a fresh empty collection
        // from the factory.
        if (obj == null) {
            return null;
        }
        // Primitive arrays such as int[] are not unpacked; they reach the last branch and become a
        // one-element list holding the array itself.
        if (obj.getClass().isArray() && !obj.getClass().getComponentType().isPrimitive()) {
            if (obj instanceof Object[]) {
                // Arrays.asList wraps the array without copying it, so elements are read straight
                // from the caller's array.
                singletonList = Arrays.asList((Object[]) obj);
            } else if (obj == null) {
                singletonList = Arrays.asList(new Object[0]);
            } else {
                if (obj.getClass().isArray()) {
                    int length = Array.getLength(obj);
                    Object[] objArr = length == 0 ? new Object[0] : (Object[]) Array.newInstance(Array.get(obj, 0).getClass(), length);
                    for (int i = 0; i < length; i++) {
                        objArr[i] = Array.get(obj, i);
                    }
                    singletonList = Arrays.asList(objArr);
                } else {
                    throw new IllegalArgumentException("Source is not an array: " + obj);
                }
            }
        } else if (obj instanceof Collection) {
            singletonList = (Collection) obj;
        } else {
            // Any other value, such as a lone String, is treated as a one-element list and
            // converted into a one-element result.
            singletonList = Collections.singletonList(obj);
        }
        if (singletonList == null || singletonList.size() == 0) {
            // The factory gets 0 here, so both nested factories fall back to their default
            // constructors.
            return this.collectionFactory.apply(0);
        }
        if (singletonList == null || singletonList.size() == 0) {
            throw new IllegalArgumentException("Collection cannot be null or empty.");
        }
        Collection apply = this.collectionFactory.apply(Integer.valueOf(singletonList.size()));
        Iterator it = singletonList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            apply.add(this.elementConverter.read(next));
        }
        return apply;
    }

    /**
     * Factory for insertion-ordered sets; the byte-taking constructor only delegates to the
     * private no-argument one.
     */
    static final class LinkedHashSetFactory<T> implements Mapper {
        private LinkedHashSetFactory() {
        }

        LinkedHashSetFactory(byte b) {
            this();
        }

        @Override
        public final Object apply(Object obj) {
            Integer num = (Integer) obj;
            // A positive count becomes the initial capacity, so 5 gives new LinkedHashSet(5). Zero
            // or less uses the default constructor, since a negative capacity would throw
            // IllegalArgumentException.
            return num.intValue() > 0 ? new LinkedHashSet(num.intValue()) : new LinkedHashSet();
        }
    }

    /**
     * Factory for ArrayLists, built the same way as the set factory above.
     */
    static final class ArrayListFactory<A> implements Mapper {
        private ArrayListFactory() {
        }

        ArrayListFactory(byte b) {
            this();
        }

        @Override
        public final Object apply(Object obj) {
            Integer num = (Integer) obj;
            // A count of 4 gives new ArrayList(4); 0 gives a default list, which avoids passing a
            // negative capacity.
            return num.intValue() > 0 ? new ArrayList(num.intValue()) : new ArrayList();
        }
    }
}
