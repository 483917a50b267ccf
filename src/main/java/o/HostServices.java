package o;

/**
 * The services that o.FragmentHost hands out.
 */
public interface HostServices {
}
