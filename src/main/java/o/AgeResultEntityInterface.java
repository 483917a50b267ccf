/*
 * An unchecked exception carrying only a message, passed straight to RuntimeException.
 */
package o;

public final class AgeResultEntityInterface extends RuntimeException {
   public AgeResultEntityInterface(String message) {
      super(message);
   }
}
