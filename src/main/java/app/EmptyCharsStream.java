/*
 * Converts an empty char array through the wrapped stream's converter, passing true. It then
 * releases the input holder's byte buffer, sets done, and returns the converted result.
 */
package app;

public final class EmptyCharsStream extends ByteStream {
    private ByteStream source;

    public EmptyCharsStream(ByteStream result) {
        super((byte) 0);
        this.source = result;
    }

    @Override // app.ByteStream
    public final CharResult readChars() {
        CharResult charResult = CharResult.of(new char[0]);
        CharResult converted = this.source.converter().convert(charResult, true);
        ByteHolder byteHolder = charResult.holder;
        byte[] data = byteHolder.data;
        // A null buffer is left alone; a present one is recycled, then cleared.
        if (data != null) {
            ByteHolder.recycle(data);
            byteHolder.data = null;
        }
        byteHolder.done = true;
        return converted;
    }
}
