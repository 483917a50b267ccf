package core;

public interface ValueSource<T> {
    T get();
}
