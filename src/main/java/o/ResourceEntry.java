package o;

/**
 * An entry that o.FragmentHost looks up by name.
 */
public interface ResourceEntry {
}
