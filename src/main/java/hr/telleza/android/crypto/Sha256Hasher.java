/*
 * Shares one eagerly created SHA-256 MessageDigest through getInstance and hashes byte arrays with
 * it.
 */
package hr.telleza.android.crypto;

import java.security.MessageDigest;

public final class Sha256Hasher {
   private MessageDigest digest;
   private static Sha256Hasher instance = new Sha256Hasher();

   public static Sha256Hasher getInstance() {
      return instance;
   }

   private Sha256Hasher() {
      try {
         this.digest = MessageDigest.getInstance("SHA-256");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public final byte[] hash(byte[] messageToHash) {
      // digest() returns 32 bytes and resets the object, so each call starts from a fresh state.
      return this.digest.digest(messageToHash);
   }
}
