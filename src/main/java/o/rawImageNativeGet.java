package o;

/** The value o.PinnedImageModel holds for o.PinnedImageBindingImpl: a titled image action. */
public class rawImageNativeGet extends getRawImage {
}
