package o;

/**
 * Implementations give a byte form through write and a string form through read.
 */
public interface createForDefaults {
    byte[] write();

    String read();
}
