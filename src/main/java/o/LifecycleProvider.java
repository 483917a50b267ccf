package o;

/**
 * Something that has a lifecycle: o.FragmentHost, and the view lifecycle it hands out.
 */
public interface LifecycleProvider {
}
