package o;

/**
 * The model of the item detail layout's binding (the binding's base reads none of its members) and
 * of the timer info binding (o.TimerInfoBindingImpl), whose action view runs the model's action.
 */
public class Model {
    private final Runnable action;

    public Model() {
        this(null);
    }

    public Model(Runnable action) {
        this.action = action;
    }

    /** Runs the action the model was given; a model without one does nothing. */
    public void onActionClick() {
        if (action != null) {
            action.run();
        }
    }
}
