package o;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageTypesTest {
    /** Reads the first byte: 'P' means PNG to it, anything else UNKNOWN. */
    static class FirstByteParser implements ImageHeaderParser {
        @Override
        public ImageType getType(InputStream is) throws IOException {
            return is.read() == 'P' ? ImageType.PNG : ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            return ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool byteArrayPool) {
            return -1;
        }

        @Override
        public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
            return -1;
        }
    }

    /** A parser that reads ahead and knows nothing. */
    static final class SkippingParser extends FirstByteParser {
        @Override
        public ImageType getType(InputStream is) throws IOException {
            is.skip(3);
            return ImageType.UNKNOWN;
        }
    }

    @Test
    public void eachParserReadsFromTheStartOfAStreamWithoutMarkSupport() throws IOException {
        InputStream noMark = new FilterInputStream(new ByteArrayInputStream("PNG!".getBytes())) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };

        ImageHeaderParser.ImageType type = ImageTypes.getType(
                Arrays.asList(new SkippingParser(), new FirstByteParser()), noMark, new LruArrayPool());

        assertEquals(ImageHeaderParser.ImageType.PNG, type);
    }
}
