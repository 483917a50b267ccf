package o;

/**
 * A host of the app's UI (o.FragmentHost is one).
 */
public interface UiHost {
}
