// Stand-in for the scanning SDK's captured data that o.EncodedFaceImage wraps; no member of it is called.
package o;

public interface CaptureData {
}
