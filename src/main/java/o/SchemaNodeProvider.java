/*
 * Singleton ValueSource that returns a new node from SchemaNodes.create on each provide call.
 */
package o;

public final class SchemaNodeProvider implements ValueSource {
    /**
     * The only instance, since the constructor is private.
     */
    public static final SchemaNodeProvider INSTANCE = new SchemaNodeProvider();

    private SchemaNodeProvider() {
    }

    @Override // o.ValueSource
    public final Object provide() {
        SharedInstance sharedInstance = SharedInstances.DEFAULT;
        return SchemaNodes.create();
    }
}
