package o;

final class NodeCursorObjectCursor implements Runnable {

    NodeCursorObjectCursor(PropertyRegistry registry, String name, String key, String value, long time) {
        this.registry = registry;
        this.name = name;
        this.key = key;
        this.value = value;
        this.time = time;
    }

    @Override
    public final void run() {
        // A null name loads a null value for key key. Otherwise value, name and time are wrapped in a
        // PropertyValue.
        if (name == null) {
            PropertyRegistry.nodeOf(registry).loadValue(key, null);
        } else {
            PropertyValue propertyValue = new PropertyValue(value, name, time);
            PropertyRegistry.nodeOf(registry).loadValue(key, propertyValue);
        }
    }

    final PropertyRegistry registry;
    final String name;
    final String key;
    final String value;
    final long time;
}
