/*
 * Adds nothing to createDummy; the package-private constructor forwards properties unchanged.
 */
package o;

public final class asArraySerializer extends createDummy {
    asArraySerializer(setFilteredProperties properties) {
        super(properties);
    }
}
