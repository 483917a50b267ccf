package app;

/** The model variable of the recognizer card binding (app.DataBindingBase); it is read as its RecognizerState. */
public abstract class RecognizerModel extends RecognizerState {
}
