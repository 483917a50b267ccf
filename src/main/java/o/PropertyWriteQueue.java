package o;

/** A queue of property writes, each run by a PropertyWriteRunner. */
public class PropertyWriteQueue {
    /** One queued write. */
    public interface WriteTask {
        void perform();
    }
}
