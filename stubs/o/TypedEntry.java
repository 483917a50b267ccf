// Stand-in for the scanning SDK's typed result entry that o.RecognitionProcessMethod.describe is handed; no member of it is called.
package o;

public interface TypedEntry<T> {
}
