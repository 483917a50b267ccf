/*
 * Subtype of InstanceProvider that adds no methods; the clock factories implement it.
 */
package o;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
