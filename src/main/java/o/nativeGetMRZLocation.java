package o;

/** The location view of the scanning SDK's UI copy that takes a click on a template (o.MRTDDetectorResult hands it on). */
public interface nativeGetMRZLocation {
    void handleClick(BarcodeRecognizerTemplate template);

    static void handleClick(BarcodeRecognizerTemplate template, nativeGetMRZLocation location) {
        location.handleClick(template);
    }
}
