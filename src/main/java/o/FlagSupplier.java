/*
 * Contract for one boolean flag that is read through isEnabled().
 */
package o;

public interface FlagSupplier {
    boolean isEnabled();
}
