/*
 * Holds one piece of content as text, bytes or a stream, with optional headers and a MIME type,
 * and reports whether it can be written or counts as empty. The constructor prefers text over
 * bytes and always leaves a non-null stream. Both canWrite and isBinaryEmpty require that there
 * are no headers.
 */
package o;

import java.io.InputStream;

final class ContentSource {
    static final ContentSource EMPTY;
    private final boolean empty;
    /**
     * Starts false and no constructor sets it; canWrite counts the stream only while this is true.
     */
    boolean ready;
    final HeaderMap headers;
    final byte[] bytes;
    final InputStream stream;
    final CharSequence text;
    final String mimeType;

    ContentSource(final HeaderMap headers, final CharSequence text, final byte[] bytes, InputStream stream, final String mimeType) {
        this.headers = headers;
        this.text = TextUtil.normalize(text);
        this.mimeType = TextUtil.normalize(mimeType);
        final byte[] normalizedBytes = ByteUtil.normalize(bytes);
        byte[] content;
        // When text is present the bytes argument is dropped, and bytes hold TextUtil.toBytes of
        // the text.
        if (TextUtil.hasText(this.text)) {
            content = TextUtil.toBytes(this.text);
        }
        else {
            content = normalizedBytes;
        }
        this.bytes = content;
        if (stream == null && !ByteUtil.isEmpty(this.bytes)) {
            stream = new BytesInputStream(this.bytes);
        }
        // no stream given and no bytes to read from: fall back to an empty stream
        this.empty = (stream == null);
        if (this.empty) {
            final byte[] emptyBytes = ByteUtil.EMPTY_BYTES;
            stream = new BytesInputStream(emptyBytes);
        }
        this.stream = stream;
    }

    ContentSource(final CharSequence text, final String mimeType) {
        this(null, text, null, null, mimeType);
    }

    ContentSource(final byte[] array, final String mimeType) {
        this(null, null, array, null, mimeType);
    }

    private boolean hasHeaders() {
        return this.headers != null && this.headers.size() != 0;
    }

    final boolean canWrite() {
        return !this.hasHeaders() && (TextUtil.hasText(this.text) || !ByteUtil.isEmpty(this.bytes) || (this.stream != null && this.ready));
    }

    final boolean isBinaryEmpty() {
        // Tests the empty flag rather than stream, since stream is never null once the constructor
        // has run.
        return !this.hasHeaders() && !TextUtil.hasText(this.text) && ByteUtil.isEmpty(this.bytes) && this.empty;
    }

    static {
        EMPTY = new ContentSource(ByteUtil.EMPTY_BYTES, null);
    }
}
