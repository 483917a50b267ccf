package o;

/**
 * A queue of items that may drop items it cannot hold, telling its DropListener.
 *
 * @param <T> the type of element held in the queue
 */
public interface ItemQueue<T> {
    void add(T item);

    boolean isEmpty();

    interface DropListener<T> {
        void onDropped(T item);
    }
}
