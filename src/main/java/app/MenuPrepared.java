/*
 * Declares only an empty nested Callback interface with no methods.
 */
package app;

public interface MenuPrepared {
   public interface Callback {
   }
}
