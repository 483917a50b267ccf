// Stand-in for the data-binding runtime's ObservableReference (the runtime is served by no registry here): the observed side
// of o.BindingReference (its copy of the runtime's WeakListener), which lets go of the target it was handed.
package o;

public interface ObservableReference<T> {
    /** Stops observing value; the reference holding it forgets it afterwards. */
    void release(T value);
}
