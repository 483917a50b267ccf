package app;

/** The prelogin screen's holder (app.PreloginBindingImpl): its reset handler and the actions it takes. */
public abstract class DataHolder extends BaseDataHolder {
    public PreloginHandler handler;

    public abstract void update(PreloginAction action);
}
