package o;

/** An action that binds through an Instantiator and answers the binder it used. */
public interface BindingAction {
    KeyValueBinder apply(Instantiator instantiator);
}
