/*
 * Resolves schema lookups by asking factories in array order and using the first that reports
 * support for the class, so an earlier factory wins when several support it.
 */
package app;

final class CompositeSchemaInfoFactory implements SchemaInfoFactory {
    private final SchemaInfoFactory[] factories;

    /**
     * The array is stored as passed and must hold at least two factories, since both methods read
     * entries 0 and 1.
     */
    CompositeSchemaInfoFactory(SchemaInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class cls) {
        SchemaInfoFactory[] all = this.factories;
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            if (all[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SchemaInfo schemaInfoFor(Class cls) {
        SchemaInfoFactory[] all = this.factories;
        for (int i = 0; i < 2; i++) {
            SchemaInfoFactory factory = all[i];
            if (factory.isSupported(cls)) {
                return factory.schemaInfoFor(cls);
            }
        }
        // Reached only when neither consulted factory supports the class.
        String typeName = String.valueOf(cls.getName());
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(typeName));
    }
}
