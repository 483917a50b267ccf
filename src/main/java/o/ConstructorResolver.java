/*
 * Maps a class to its ConstructorInfo through a single resolve method.
 */
package o;

interface ConstructorResolver {
    ConstructorInfo resolve(Class<?> cls);
}
