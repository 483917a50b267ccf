package o;

/** A value kept with the key it was made with (o.CipherInputHolder keeps a stream with its secret key). */
public abstract class KeyedValue<V, K> {
    private final V value;
    private final K key;

    protected KeyedValue(V value, Object first, Object second, K key) {
        this.value = value;
        this.key = key;
    }
}
