/*
 * Stateless ValueContainer whose package-private constructor accepts but ignores a ValueMapAccess.
 */
package o;

final class ValueMap implements ValueContainer {
    private ValueMap() {}

    ValueMap(ValueMapAccess access) {}
}
