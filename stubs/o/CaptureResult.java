// Stand-in for the scanning SDK's capture result interface that o.EncodedFaceImage implements; it declares no members.
package o;

public interface CaptureResult {
}
