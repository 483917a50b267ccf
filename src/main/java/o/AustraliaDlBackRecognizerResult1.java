package o;

/** Typed by its key (extractAddressNativeGet fixes it to ECPublicKey). */
public interface AustraliaDlBackRecognizerResult1<T> {
}
