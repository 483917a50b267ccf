package app;

/** What a TypeConfigurer configures; its users call no member of it. */
public interface ConfigTarget<T> {
}
