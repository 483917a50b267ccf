package o;

/** The value o.isProximityOn holds for o.createHttpGetRequest: a titled image action. */
public class rawImageNativeGet extends getRawImage {
}
