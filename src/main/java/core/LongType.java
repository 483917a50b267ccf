/*
 * Singleton handler for Long objects: toMillis unboxes the value as the millisecond count and
 * ignores the chronology.
 */
package core;

final class LongType extends BaseTypeHandler implements MillisHandler, ScalarType, DurationHandler {

    static final LongType INSTANCE = new LongType();

    protected LongType() {
        super();
    }

    @Override
    public long toMillis(Object object, CalendarSystem chronology) {
        return ((Long) object).longValue();
    }

    @Override
    public Class<?> getSupportedType() {
        return Long.class;
    }
}
