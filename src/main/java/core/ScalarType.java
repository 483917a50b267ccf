/*
 * Marker interface: a TypeHandler with no methods of its own.
 */
package core;

public interface ScalarType extends TypeHandler {
}
