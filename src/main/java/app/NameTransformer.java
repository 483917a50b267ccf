package app;

/** Transforms a name with its value (NullNameTransformer). */
public interface NameTransformer {
    String transform(String name, String value);
}
