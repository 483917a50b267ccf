package o;

import com.google.android.datatransport.Encoding;

import java.util.Set;

/**
 * Adds the supported encodings to the byte and string accessors of TransportDestination.
 */
public interface EncodedTransportDestination extends TransportDestination {
    Set<Encoding> getSupportedEncodings();
}
