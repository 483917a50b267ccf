/*
 * Contract for a pool that hands out, takes back, trims and clears reusable objects.
 */
package app;

public interface ObjectPool {
    void clear();

    void trim(int level);

    <T> T get(int size, Class<T> type);

    <T> T getAny(Class<T> type);

    <T> void put(T value);
}
