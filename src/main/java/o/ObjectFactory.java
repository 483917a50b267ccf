/*
 * Single-method factory that builds a T from a findSuperClasses source.
 */
package o;

public interface ObjectFactory<T> {
    T create(findSuperClasses source);
}
