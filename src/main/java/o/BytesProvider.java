package o;

/** Gives its raw bytes (o.CipherInputHolder). */
public interface BytesProvider {
    byte[] rawBytes();
}
