/*
 * Builds a string from the nine CertConfig values and passes s with cert5.fallback to Mixer.mix,
 * returning a decoded message followed by the exception text if anything throws.
 */
package security;

public final class SecureText
{
    public static String protect(final String s) {
        try {
            final CertConfig cert5 = CertConfig.cert5;
            final String string = new StringBuilder("").append(CertConfig.cert1).append(CertConfig.cert2)
                    .append(CertConfig.cert3).append(CertConfig.cert4).append(CertConfig.cert5)
                    .append(CertConfig.cert6).append(CertConfig.cert7).append(CertConfig.cert8)
                    .append(CertConfig.cert9).toString();
            // The length comparison never holds in practice, so the fallback value is used
            return Mixer.mix(s, string.length() > string.length() + 1 ? Integer.toString(string.length()) : cert5.fallback);
        }
        catch (Exception ex) {
            // The caller gets text instead of an exception, so a failure is visible only by
            // inspecting the returned string.
            return new StringBuilder().append(new String(TextDecoder.xorDecode(TextDecoder.hexToBytes("732C043A3549451C3F01522E545421424E6206113D12596B")))).append(ex.getMessage()).toString();
        }
    }
}
