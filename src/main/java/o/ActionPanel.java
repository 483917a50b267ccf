package o;

/**
 * A panel of actions: a click (o.ActionClickListener) tells its listener when notifyOnClick is
 * set, then updates and finishes the panel.
 */
public abstract class ActionPanel {
    public boolean notifyOnClick;
    public Listener listener;

    public abstract void update();

    public abstract void finish();

    /** Told of a click on the panel. */
    public interface Listener {
        void onAction();
    }
}
