package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide cache that builds a schema for each class once through a default factory and reuses
 * it afterwards.
 */
final class SchemaCache {

    private static final SchemaCache INSTANCE = new SchemaCache();

    private final SchemaFactory factory;
    private final ConcurrentMap schemas;

    private SchemaCache() {
        schemas = new ConcurrentHashMap();
        factory = new DefaultSchemaFactory();
    }

    public final Schema schemaFor(Class cls) {
        Checks.checkNotNull(cls, "messageType");
        Schema schema = (Schema) schemas.get(cls);
        if (schema == null) {
            // This runs outside any lock, so under contention the factory can build a schema more
            // than once for one class.
            schema = factory.createSchema(cls);
            Checks.checkNotNull(cls, "messageType");
            Checks.checkNotNull(schema, "schema");
            // Another thread may have stored a schema for this class first
            Schema existing = (Schema) schemas.putIfAbsent(cls, schema);
            // Returning the stored schema instead of the new one keeps a single instance per
            // class; the extra one is dropped.
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }

    public static SchemaCache getInstance() {
        return INSTANCE;
    }

}
