package o;

/** The fragment of a session file row (o.SessionItemBinding's variable): the row's cancel and confirm clicks go to its Callback. */
public class ItemFile extends ListenerOwner {
    /** Implemented by a parent fragment or the activity of the file's fragment. */
    public interface Callback {
        void onCancel();

        void onConfirm();
    }
}
