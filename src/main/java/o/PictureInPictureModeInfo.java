package o;

/**
 * What JsonTypeInfoNone's listeners receive when picture-in-picture mode changes; its users read
 * no members yet.
 */
public final class PictureInPictureModeInfo {
}
