/*
 * Declares a byte sink whose write methods return the sink itself, so calls can be chained. It
 * also exposes its buffer, an OutputStream view, emit and flush.
 */
package core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface PassportSink extends ByteSink, WritableByteChannel
{
    PassportSink writeByte(int b);
    
    /**
     * offset and byteCount select the part of source to write.
     */
    PassportSink write(byte[] source, int offset, int byteCount) throws Throwable;
    
    PassportSink writeUtf8(String string);
    
    PassportSink write(ByteSequence byteSequence) throws Throwable;
    
    SinkBuffer buffer();
    
    PassportSink writeLong(long v);
    
    OutputStream outputStream();
    
    PassportSink writeInt(int i) throws Throwable;
    
    PassportSink writeDecimalLong(long v) throws Throwable;
    
    PassportSink emit() throws Throwable;
    
    PassportSink writeShort(int s) throws Throwable;
    
    PassportSink writeUtf8(String string, int beginIndex, int endIndex);
    
    @Override
    void flush() throws IOException;
    
    PassportSink writeFrom(byte[] source) throws Throwable;
}
