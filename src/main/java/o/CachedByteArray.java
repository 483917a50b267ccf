/*
 * Base for byte arrays that are computed on demand and held only weakly, so they can be garbage
 * collected and then rebuilt on the next request.
 */
package o;

import java.lang.ref.WeakReference;

abstract class CachedByteArray extends ByteArrayWrapper {
   /**
    * A single shared empty reference makes the first getBytes call miss and compute the bytes.
    */
   private static final WeakReference EMPTY = new WeakReference((Object)null);
   private WeakReference cache;

   CachedByteArray(byte[] bytes) {
      super(bytes);
      this.cache = EMPTY;
   }

   @Override
   final byte[] getBytes() {
      // Locking on the instance stops two threads that miss at the same moment from both computing
      // and storing the array.
      synchronized(this) {
         byte[] bytes = (byte[])this.cache.get();
         if (bytes == null) {
            bytes = this.computeBytes();
            this.cache = new WeakReference(bytes);
         }
         return bytes;
      }
   }

   protected abstract byte[] computeBytes();
}
