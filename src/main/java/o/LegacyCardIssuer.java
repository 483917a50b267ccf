package o;

import java.io.InputStream;

/** Gives the stream to read (o.CipherInputHolder). */
public interface LegacyCardIssuer {
    InputStream read();
}
