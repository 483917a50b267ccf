package o;

/** Hands out registered components by their type. */
public interface ComponentRegistry {
    <T> T get(Class<T> type);
}
