package o;

/**
 * The settings that o.FragmentHost hands out.
 */
public interface HostSettings {
}
