package app;

/**
 * Takes extra bytes to fold into a running digest; the output streams here implement it and pass
 * the bytes on to a wrapped sink.
 */
public interface DigestSink {
    void updateDigest(byte[] bytes);
}
