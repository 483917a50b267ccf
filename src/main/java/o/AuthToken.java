/*
 * Describes one transport target that holds an identifier and an optional secret, and turns them
 * into a byte payload on request. The static block builds a shared, unmodifiable set of two
 * formats and creates INSTANCE once, at class load; every token reports that same set.
 */
package o;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AuthToken implements TransportTarget {
    static final String ALTERNATE_ID = StringCombiner.combine("", "");
    private static final Set<DataFormat> SUPPORTED_FORMATS;
    public static final AuthToken INSTANCE;
    final String id;
    final String secret;

    static {
        String defaultId = StringCombiner.combine("", "");
        String defaultSecret = StringCombiner.combine("", "");
        DataFormat[] formats = new DataFormat[2];
        formats[0] = new DataFormat("");
        formats[1] = new DataFormat("");
        SUPPORTED_FORMATS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(formats)));
        new AuthToken(ALTERNATE_ID, null);
        INSTANCE = new AuthToken(defaultId, defaultSecret);
    }

    public AuthToken(String str, String str2) {
        this.id = str;
        this.secret = str2;
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final Set<DataFormat> getSupportedFormats() {
        return SUPPORTED_FORMATS;
    }

    @Override
    public final byte[] getPayload() {
        // Returns null only when both id and secret are null. Otherwise the four arguments go
        // through String.format, and a null secret is replaced by an empty string so it never
        // prints as the text null.
        String str = this.secret;
        if (str == null && this.id == null) {
            return null;
        }
        String str2 = "";
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = this.id;
        objArr[2] = "";
        objArr[3] = str == null ? "" : str;
        return String.format(str2, objArr).getBytes(Charset.forName(""));
    }
}
