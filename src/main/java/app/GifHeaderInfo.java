package app;

/**
 * What reading a GIF's header found; errorCode 1 marks data that ended early or could not be read.
 */
public final class GifHeaderInfo {
    public int errorCode;
}
