// Stand-in for the scanning SDK's recognizer-result interface that o.AbstractRecognizerResult implements; it declares no members.
package o;

public interface RecognizerResult<T> {
}
