/*
 * Holds two InstanceSchema singletons built once at class load: one created reflectively and one
 * default instance.
 */
package app;

final class InstanceSchemaProvider {
    private static final InstanceSchema FULL_SCHEMA;
    private static final InstanceSchema DEFAULT_SCHEMA;

    static {
        InstanceSchema schema = null;
        try {
            // Loaded reflectively; stays null when the class cannot be created.
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception ignored) {
        }
        FULL_SCHEMA = schema;
        DEFAULT_SCHEMA = new InstanceSchema();
    }

    static InstanceSchema defaultSchema() {
        return DEFAULT_SCHEMA;
    }

    /**
     * May return null, so callers must check it or fall back to defaultSchema.
     */
    static InstanceSchema fullSchema() {
        return FULL_SCHEMA;
    }
}
