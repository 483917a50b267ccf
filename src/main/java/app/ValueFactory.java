/*
 * Factory that ignores the scope argument and returns the value given to its constructor.
 */
package app;

import o.ObjectFactory;
import o.findSuperClasses;

public final class ValueFactory implements ObjectFactory {
    private Object value;

    public ValueFactory(Object object) {
        value = object;
    }

    @Override
    public final Object create(findSuperClasses componentScope) {
        return value;
    }
}
