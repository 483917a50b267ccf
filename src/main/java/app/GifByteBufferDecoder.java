/*
 * Decodes GIF data held in a ByteBuffer into a Glide GifDrawableResource. handles accepts a buffer
 * only when animation is not disabled and the header parsers report a GIF. decodeResource borrows
 * a GifReader from a pool, parses the logical screen and every frame descriptor, and picks a
 * power-of-two sample size. It then decodes the first frame and returns the reader to the pool
 * whether decoding succeeds or throws. Readers that use the static pool are shared across decoder
 * instances, so the pool is only touched under its own lock.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public final class GifByteBufferDecoder implements ResourceDecoder {
    private static final Sentinel GIF_DECODER_PROVIDER = new Sentinel();
    /**
     * One pool shared by every decoder made with the public constructor, which is why obtain and
     * the return in decodeWithParser both synchronize on it.
     */
    private static final DescriptorPool PARSER_POOL = new DescriptorPool();
    private final Context appContext;
    private final List<ImageHeaderParser> parsers;
    private final Sentinel provider;
    private final GifBitmapProvider streamExtractor;
    private final DescriptorPool streamList;

    static final class Sentinel { }

    static final class DescriptorPool {
        final Queue<GifReader> descriptors = QueueUtil.createQueue(0);

        DescriptorPool() { }

        /**
         * Reuses a pooled reader or creates one, then resets its block bytes, header and block
         * size. It reads through a read-only view of the caller's buffer, so its position moves
         * independently of the caller's. The view is rewound to index 0 and set to little-endian,
         * because GIF stores multi-byte fields low byte first.
         */
        final GifReader obtain(ByteBuffer byteBuffer) {
            GifReader gifReader;
            synchronized (this) {
                gifReader = this.descriptors.poll();
                if (gifReader == null) {
                    gifReader = new GifReader();
                }
                gifReader.buffer = null;
                Arrays.fill(gifReader.block, (byte) 0);
                gifReader.header = new GifHeader();
                gifReader.blockSize = 0;
                gifReader.buffer = byteBuffer.asReadOnlyBuffer();
                ((Buffer) gifReader.buffer).position(0);
                gifReader.buffer.order(ByteOrder.LITTLE_ENDIAN);
            }
            return gifReader;
        }
    }

    /**
     * An option missing from the map falls back to its default; a null buffer counts as UNKNOWN,
     * so it is never handled.
     */
    @Override
    public final boolean handles(Object obj, DecodeOptions attribute) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        DecodeOption disableAnimation = GifDecodeOptions.DISABLE_ANIMATION;
        if (!(Boolean) (attribute.values.containsKey(disableAnimation)
                ? attribute.values.get(disableAnimation) : disableAnimation.defaultValue)) {
            List<ImageHeaderParser> list = this.parsers;
            if ((byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN
                    : ImageTypeResolver.getType(list, new ByteBufferTypeReader(byteBuffer)))
                    == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DecodedResource decodeResource(Object obj, int width, int height, DecodeOptions attribute) {
        return decodeWithParser((ByteBuffer) obj, width, height, attribute);
    }

    /**
     * Uses the static reader pool and sentinel, so every instance built this way shares readers.
     */
    public GifByteBufferDecoder(Context context, List<ImageHeaderParser> list, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this(context, list, bitmapPool, arrayPool, PARSER_POOL, GIF_DECODER_PROVIDER);
    }

    private GifByteBufferDecoder(Context context, List<ImageHeaderParser> list, BitmapPool bitmapPool, ArrayPool arrayPool, DescriptorPool descriptorPool, Sentinel sentinel) {
        // Keeps the application context rather than the caller's, so the drawable does not hold on
        // to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.parsers = list;
        this.provider = sentinel;
        // One bitmap provider per decoder, shared by every StandardGifDecoder this instance
        // creates.
        this.streamExtractor = new GifBitmapProvider(bitmapPool, arrayPool);
        this.streamList = descriptorPool;
    }

    /**
     * The finally block returns the reader even when decode throws or returns null. Clearing
     * buffer and header first means the pooled reader does not keep the image data reachable.
     */
    private GifDrawableResource decodeWithParser(ByteBuffer byteBuffer, int width, int height, DecodeOptions attribute) {
        GifReader addObject = this.streamList.obtain(byteBuffer);
        try {
            return decode(byteBuffer, width, height, addObject, attribute);
        } finally {
            DescriptorPool descriptorPool = this.streamList;
            synchronized (descriptorPool) {
                addObject.buffer = null;
                addObject.header = null;
                descriptorPool.descriptors.offer(addObject);
            }
        }
    }

    private GifDrawableResource decode(ByteBuffer byteBuffer, int width, int height, GifReader gifReader, DecodeOptions attribute) {
        long startTime = ElapsedTimer.now();
        try {
            // A reader with no buffer is rejected before any byte is read.
            if (gifReader.buffer == null) {
                throw new IllegalStateException("You must call setData() before parseHeader()");
            }
            // A nonzero status means the header was already marked failed; it is used as is and
            // leads to a null result below.
            int status = gifReader.header.status;
            int noSampling = 0;
            GifHeader header;
            if (status != 0) {
                header = gifReader.header;
            } else {
                // Signature and version, e.g. "GIF89a"
                StringBuilder signature = new StringBuilder();
                // Reads the six signature bytes one char each, but only the first three, "GIF",
                // are checked; a mismatch sets status 1, which skips the block loop and returns
                // null.
                for (int k = 0; k < 6; k++) {
                    signature.append((char) gifReader.readByte());
                }
                if (!signature.toString().startsWith("GIF")) {
                    gifReader.header.status = 1;
                } else {
                    // Logical screen descriptor
                    gifReader.header.width = gifReader.buffer.getShort();
                    gifReader.header.height = gifReader.buffer.getShort();
                    // Bit 7 of the packed byte flags a global color table, and the low three bits
                    // n give 2^(n+1) entries. For example, 0xF7 gives 256 entries and 0x80 gives
                    // 2.
                    int packed = gifReader.readByte();
                    gifReader.header.hasGlobalColorTable = (packed & 0x80) != 0;
                    gifReader.header.globalColorTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
                    gifReader.header.backgroundIndex = gifReader.readByte();
                    gifReader.header.pixelAspect = gifReader.readByte();
                    // The table is read only when flagged and no error has occurred; the
                    // background color is then looked up in it by index.
                    if (gifReader.header.hasGlobalColorTable && gifReader.header.status == 0) {
                        GifHeader tableHeader = gifReader.header;
                        tableHeader.globalColorTable = gifReader.readColorTable(tableHeader.globalColorTableSize);
                        GifHeader colorHeader = gifReader.header;
                        colorHeader.backgroundColor = colorHeader.globalColorTable[gifReader.header.backgroundIndex];
                    }
                }
                if (gifReader.header.status == 0) {
                    int done = 0;
                    // Reads one block introducer per pass until a trailer sets done or an error
                    // sets status.
                    while (done == 0 && gifReader.header.status == 0
                            && gifReader.header.frameCount <= Integer.MAX_VALUE) {
                        int code = gifReader.readByte();
                        // 0x21 extension, 0x2C image descriptor, 0x3B trailer
                        if (code != 33) {
                            if (code != 44) {
                                if (code != 59) {
                                    // Any byte other than 0x21, 0x2C or 0x3B is a format error and
                                    // ends the loop.
                                    gifReader.header.status = 1;
                                } else {
                                    done = 1;
                                }
                            } else {
                                // The frame created by a preceding graphic control extension is
                                // reused here, so its disposal, delay and transparency carry into
                                // this descriptor.
                                if (gifReader.header.currentFrame == null) {
                                    gifReader.header.currentFrame = new GifFrame();
                                }
                                // Position and size are four little-endian shorts.
                                gifReader.header.currentFrame.x = gifReader.buffer.getShort();
                                gifReader.header.currentFrame.y = gifReader.buffer.getShort();
                                gifReader.header.currentFrame.width = gifReader.buffer.getShort();
                                gifReader.header.currentFrame.height = gifReader.buffer.getShort();
                                // Bit 7 flags a local color table, bit 6 interlacing, and the low
                                // three bits size the table as with the global one.
                                int packed = gifReader.readByte();
                                int hasLocalTable = (packed & 0x80) != 0 ? 1 : 0;
                                int localTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
                                gifReader.header.currentFrame.interlaced = (packed & 0x40) != 0;
                                if (hasLocalTable != 0) {
                                    gifReader.header.currentFrame.localColorTable = gifReader.readColorTable(localTableSize);
                                } else {
                                    gifReader.header.currentFrame.localColorTable = null;
                                }
                                // dataStart points at the LZW minimum code size byte, which is
                                // read next; the data sub-blocks after it are skipped here and
                                // decoded later.
                                gifReader.header.currentFrame.dataStart = gifReader.buffer.position();
                                // LZW minimum code size, then the image data blocks
                                gifReader.readByte();
                                gifReader.skipBlocks();
                                // A frame is counted only if skipping its data left the status
                                // clean.
                                if (gifReader.header.status == 0) {
                                    gifReader.header.frameCount++;
                                    gifReader.header.frames.add(gifReader.header.currentFrame);
                                }
                            }
                        } else {
                            // Extension labels: 1 plain text, 249 graphic control, 254 comment,
                            // 255 application; anything else is skipped as sub-blocks.
                            int label = gifReader.readByte();
                            if (label != 1) {
                                if (label != 249) {
                                    if (label != 254) {
                                        if (label != 255) {
                                            gifReader.skipBlocks();
                                        } else {
                                            // The first sub-block carries the 11-byte application
                                            // identifier.
                                            gifReader.readBlock();
                                            StringBuilder appId = new StringBuilder();
                                            for (int k = 0; k < 11; k++) {
                                                appId.append((char) gifReader.block[k]);
                                            }
                                            // NETSCAPE2.0 sub-blocks with id 1 hold the loop count
                                            // low byte first. For example, bytes 0xFF and 0x01
                                            // give 511; the 0xff masks keep the signed bytes
                                            // positive.
                                            if (appId.toString().equals("NETSCAPE2.0")) {
                                                do {
                                                    gifReader.readBlock();
                                                    byte[] block = gifReader.block;
                                                    if (block[0] == 1) {
                                                        byte low = block[1];
                                                        byte high = block[2];
                                                        gifReader.header.loopCount = (high
                                                                & 0xff) << 8 | low & 0xff;
                                                    }
                                                } while (gifReader.blockSize > 0
                                                        && gifReader.header.status
                                                        == 0);
                                                // The loop has already read through the zero-length
                                                // terminator, so skipBlocks must not run again.
                                                continue;
                                            }
                                            gifReader.skipBlocks();
                                        }
                                    } else {
                                        gifReader.skipBlocks();
                                    }
                                } else {
                                    // Graphic control extension
                                    gifReader.header.currentFrame = new GifFrame();
                                    // The first byte read is the block size.
                                    gifReader.readByte();
                                    // Disposal is bits 2 to 4 and transparency is bit 0. For
                                    // example, 0x09 gives disposal 2 with transparency on, and
                                    // disposal 0 is stored as 1.
                                    int packed = gifReader.readByte();
                                    gifReader.header.currentFrame.disposal = (packed & 0x1c) >> 2;
                                    if (gifReader.header.currentFrame.disposal == 0) {
                                        gifReader.header.currentFrame.disposal = 1;
                                    }
                                    gifReader.header.currentFrame.transparent = (packed & 1)
                                            != 0;
                                    // The delay is in hundredths of a second; values under 2
                                    // become 10, then are scaled to milliseconds. For example, 0
                                    // becomes 100 ms and 5 becomes 50 ms.
                                    short delay = gifReader.buffer.getShort();
                                    if (delay < 2) {
                                        delay = 10;
                                    }
                                    gifReader.header.currentFrame.delay = delay * 10;
                                    gifReader.header.currentFrame.transparentIndex = gifReader.readByte();
                                    // Consumes the block terminator.
                                    gifReader.readByte();
                                }
                            } else {
                                gifReader.skipBlocks();
                            }
                        }
                    }
                    // A count that has wrapped below zero is treated as a format error.
                    if (gifReader.header.frameCount < 0) {
                        gifReader.header.status = 1;
                    }
                }
                header = gifReader.header;
            }
            // Returns null when no frame was found or parsing failed.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            DecodeOption decodeFormat = GifDecodeOptions.DECODE_FORMAT;
            // RGB_565 is used only when the option is PREFER_RGB_565; every other value uses
            // ARGB_8888.
            Bitmap.Config config2 = (attribute.values.containsKey(decodeFormat)
                    ? attribute.values.get(decodeFormat)
                    : decodeFormat.defaultValue) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565
                    : Bitmap.Config.ARGB_8888;
            // Sample size is the largest power of two not above the smaller dimension ratio, and
            // width and height must be nonzero or the division throws. For example, 400x300 into
            // 100x100 gives min(3, 4) = 3, so 2; a ratio of 0 gives 1.
            int min = Math.min(header.height / height, header.width / width);
            int sampleSize = Math.max(1, min != 0 ? Integer.highestOneBit(min) : noSampling);
            if (Log.isLoggable("BufferGifDecoder", 2) && sampleSize > 1) {
                int headerWidth = header.width;
                int headerHeight = header.height;
            }
            GifBitmapProvider bitmapProvider = this.streamExtractor;
            GifDecoder OverlayDrawable = new StandardGifDecoder(bitmapProvider, header, byteBuffer, sampleSize);
            OverlayDrawable.setBitmapConfig(config2);
            // The decoder must advance before nextFrame yields the first frame; a null frame means
            // the data could not be decoded.
            OverlayDrawable.advance();
            Bitmap firstFrame = OverlayDrawable.nextFrame();
            if (firstFrame == null) {
                return null;
            }
            // The drawable gets a no-op transformation, so frames are shown as decoded.
            NoOpTransformation<Bitmap> transformation = NoOpTransformation.get();
            GifDrawable drawable = new GifDrawable(this.appContext, OverlayDrawable, transformation, width, height,
                    firstFrame);
            return new GifDrawableResource(drawable);
        } finally {
            // Elapsed time is measured only when verbose logging is enabled for this tag.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                ElapsedTimer.elapsedMillis(startTime);
            }
        }
    }
}
