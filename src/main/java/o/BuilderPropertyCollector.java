/*
 * An empty PropertyCollector whose public constructor ignores its builder argument.
 */
package o;

final class BuilderPropertyCollector implements PropertyCollector {
    BuilderPropertyCollector(DeserializationBuilder deserializationBuilder) {
        this();
    }

    private BuilderPropertyCollector() {
    }
}
