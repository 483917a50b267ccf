/*
 * Interface that adds no members to Callback and serves only as a named subtype of it.
 */
package o;

public interface DefaultCallback extends Callback {

}
