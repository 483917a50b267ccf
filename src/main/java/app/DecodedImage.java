package app;

/** The image an app.BitmapDecoder produces; its users call no members. */
public interface DecodedImage {
}
