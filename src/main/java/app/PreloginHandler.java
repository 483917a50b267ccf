package app;

/** Told when the prelogin screen's reset button is clicked, before the reset event is posted (app.PreloginBindingImpl). */
public interface PreloginHandler {
    void onActivityResult();
}
