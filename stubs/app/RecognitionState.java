// Stand-in for the scanning SDK's recognition state that app.RecognitionStateHolder gets and sets; no member of it is called.
package app;

public interface RecognitionState {
}
