/*
 * Marker interface that declares no members and adds no behaviour.
 */
package o;

public interface SingletonInstance {
}
