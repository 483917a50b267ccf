package o;

/**
 * The fragment manager that o.FragmentHost hands out.
 */
public interface HostFragmentManager {
}
