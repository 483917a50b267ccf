/*
 * Interface declaring no members, so implementing it adds no behavior.
 */
package app;

public interface MarkerInterface {
}
