package app;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the same InputStream be read again from its start, as long as no more than 5 MiB has been
 * consumed since the mark.
 */
public final class ResettableInputStream implements StreamRewinder {
   public final MarkableInputStream bufferedStream;

   public ResettableInputStream(InputStream stream, DeserializationContext context) {
      this.bufferedStream = new MarkableInputStream(stream, context);
      // Allow up to 5 MiB to be read before the stream can no longer be reset.
      this.bufferedStream.mark(5242880);
   }

   @Override
   public final void cleanup() {
      this.bufferedStream.release();
   }

   @Override
   public final Object resetAndGet() throws IOException {
      // Rewinds to the position marked in the constructor and returns the same stream object each
      // time.
      this.bufferedStream.reset();
      return this.bufferedStream;
   }

   public static final class StreamFactory implements StreamRewinder.Factory {
      private final DeserializationContext context;

      public StreamFactory(DeserializationContext context) {
         this.context = context;
      }

      @Override
      public final StreamRewinder create(Object data) {
         // data must be an InputStream; any other type throws ClassCastException.
         InputStream stream = (InputStream)data;
         return new ResettableInputStream(stream, this.context);
      }

      @Override
      public final Class<InputStream> getDataClass() {
         return InputStream.class;
      }
   }
}
