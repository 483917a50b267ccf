package o;

/**
 * What a {@link ConstructorResolver} finds for a class; its callers read no member of it.
 */
public interface ConstructorInfo {
}
