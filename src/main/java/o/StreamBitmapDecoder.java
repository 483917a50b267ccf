/*
 * Decodes bitmaps from input streams. decode wraps the source in a buffered, exception-recording,
 * mark-limited chain of streams, hands it to BitmapDecodeHelper with an ExceptionCallback, and
 * then recycles the wrappers. The callback widens the mark limit when bounds are read, and after
 * decoding it turns a recorded IOException into a thrown one.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class StreamBitmapDecoder implements DataDecoder {
    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return BitmapDecodeHelper.canDecodeStreams();
    }

    private final BitmapDecodeHelper handler;
    private final DeserializationContext context;

    @Override
    public final DecodedResource<Bitmap> decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    public StreamBitmapDecoder(BitmapDecodeHelper handler, DeserializationContext context) {
        this.handler = handler;
        this.context = context;
    }

    private DecodedResource<Bitmap> decodeStream(InputStream inputStream, int requestedWidth, int requestedHeight,
                                                 DecodeOptions options) throws IOException {
        RecyclableBufferedStream bufferedStream;
        boolean canMark;
        // A stream that is already a RecyclableBufferedStream is reused and left to its owner.
        // Only a newly created one is released here, and canMark tracks which case applies.
        if (inputStream instanceof RecyclableBufferedStream) {
            bufferedStream = (RecyclableBufferedStream) inputStream;
            canMark = false;
        } else {
            bufferedStream = new RecyclableBufferedStream(inputStream, this.context);
            canMark = true;
        }

        ExceptionCatchingStream poll = ExceptionCatchingStream.obtain(bufferedStream);
        MarkLimitedStream markStream = new MarkLimitedStream(poll);
        ExceptionCallback callback = new ExceptionCallback(bufferedStream, poll);
        try {
            BitmapDecodeHelper decodeHelper = this.handler;
            return decodeHelper.decode(new ImageSource.StreamSource(markStream, decodeHelper.headerParsers, decodeHelper.bytePool), requestedWidth, requestedHeight, options, callback);
        } finally {
            poll.exception = null;
            poll.source = null;
            Queue queue = ExceptionCatchingStream.pool;
            synchronized (queue) {
                queue.offer(poll);
            }
            if (canMark) {
                bufferedStream.release();
            }
        }
    }

    static final class ExceptionCallback implements BitmapDecodeHelper.DecodeCallbacks {

        @Override
        public final void onObtainBounds() {
            synchronized (this.stream) {
                this.stream.markLimit = this.stream.buffer.length;
            }
        }

        @Override
        public final void onDecodeComplete(BitmapRecycler pool, Bitmap bitmap) {
            // If the wrapped stream recorded an IOException during decoding, the partly decoded
            // bitmap goes back to the pool before the exception is rethrown. The catch passes it
            // through sneakyThrow so the checked type can escape this method, which does not
            // declare it.
            try {
                IOException exception = this.holder.exception;
                if (exception != null) {
                    if (bitmap != null) {
                        pool.putBitmap(bitmap);
                    }
                    throw exception;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private final ExceptionCatchingStream holder;

        private final RecyclableBufferedStream stream;
        ExceptionCallback(RecyclableBufferedStream stream, ExceptionCatchingStream holder) {
            this.stream = stream;
            this.holder = holder;
        }
    }
}
