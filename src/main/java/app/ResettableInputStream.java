/*
 * Lets Glide read the same InputStream more than once. Each stream is wrapped in a pooled buffered
 * stream and marked at its start, rewindAndGet resets to that mark, and cleanup returns the buffer
 * to the ArrayPool. StreamFactory builds one such rewinder per InputStream handed to it.
 */
package app;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class ResettableInputStream implements DataRewinder {
   public final RecyclableBufferedInputStream bufferedStream;

   public ResettableInputStream(InputStream stream, ArrayPool context) {
      // The buffer arrays come from the given pool, which is why cleanup must release them.
      this.bufferedStream = new RecyclableBufferedInputStream(stream, context);
      // Allow up to 5 MiB to be read before the stream can no longer be reset.
      this.bufferedStream.mark(5242880);
   }

   @Override
   public final void cleanup() {
      this.bufferedStream.release();
   }

   @Override
   public final Object rewindAndGet() throws IOException {
      // Goes back to the mark set in the constructor, so each caller reads from the beginning.
      this.bufferedStream.reset();
      return this.bufferedStream;
   }

   public static final class StreamFactory implements DataRewinder.Factory {
      private final ArrayPool context;

      public StreamFactory(ArrayPool context) {
         this.context = context;
      }

      @Override
      public final DataRewinder build(Object data) {
         // The data is cast without a check; getDataClass declares InputStream as the only
         // accepted type.
         InputStream stream = (InputStream)data;
         return new ResettableInputStream(stream, this.context);
      }

      @Override
      public final Class<InputStream> getDataClass() {
         return InputStream.class;
      }
   }
}
