package o;

/**
 * Implementations give a byte form through getExtras and a string form through getName.
 */
public interface TransportDestination {
    byte[] getExtras();

    String getName();
}
