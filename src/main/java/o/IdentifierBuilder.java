/*
 * Builds a delimited identifier string and returns it through ResultFormatter together with a
 * result code. buildIdentifier joins eight fields in a fixed order: the current time in
 * milliseconds, a segment picked from SegmentSelector's result, a random number, two literal
 * values, the installer label from installerSource, the certificate digest from packageSignature,
 * and a final decoded value. Every hex literal is turned into text through IdentifierStringDecoder
 * before use. Only strings under 256 characters are passed on to IdentifierEncoder. The installer
 * and signature lookups fall back to decoded default values instead of stopping the build.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Random;

/**
 * Builds an identifier from the current time, a segment, a random number, the SDK version,
 * the platform, the installer and the signing certificate digest, and encodes it.
 */

public final class IdentifierBuilder {

    /** Segments chosen by the value of SegmentSelector. */

    private static final String DEFAULT_SEGMENT;
    /**
     * SEGMENT_1 to SEGMENT_3 match select() results 1, 2 and 3 in buildIdentifier; any other
     * result, including zero or a negative number, uses DEFAULT_SEGMENT.
     */
    private static final String SEGMENT_1;
    private static final String SEGMENT_2;
    private static final String SEGMENT_3;


    /** Installer package names recognised by installerSource(). */

    private static final String INSTALLER_1;
    /**
     * Compared against the installer package name in the order INSTALLER_1, 2, 3, 4; a match swaps
     * the name for that installer's own decoded label.
     */
    private static final String INSTALLER_2;
    private static final String INSTALLER_3;
    private static final String INSTALLER_4;

    static {
        // Decoded once at class load, so a failure in IdentifierStringDecoder here surfaces as a
        // class initialisation error, outside the catch blocks in buildIdentifier.
        DEFAULT_SEGMENT = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("77313C03")));
        SEGMENT_1 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("74263F00")));
        SEGMENT_2 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("78293E01")));
        SEGMENT_3 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("7427390F")));
        IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("782B380E"));
        IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("782B2713"));
        INSTALLER_1 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("53072057265E511A3F25576E43562A54074933")));
        INSTALLER_3 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("53072057265D54123F221D36505D214A0746")));
        INSTALLER_4 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("5307205734555646312257325A5A201E0F57246D01210E38212656545E5152")));
        INSTALLER_2 = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("530720572F45541F35251D21454329511C4C3137")));
    }

    /**
     * Every path returns ResultFormatter output: OK with the encoded string, KO_CRYPTO_ERROR with
     * the raw string when it is too long, or an error code with the exception message.
     */
    public static String buildIdentifier(ContextWrapper contextWrapper) {

        try {
            String segment;
            int activationID = SegmentSelector.select(contextWrapper);
            switch (activationID) {
                case 1:
                    segment = SEGMENT_1;
                    break;
                case 2:
                    segment = SEGMENT_2;
                    break;
                case 3:
                    segment = SEGMENT_3;
                    break;
                default:
                    segment = DEFAULT_SEGMENT;
                    break;
            }

            // Decoded once and appended last with no separator after it, so the identifier ends
            // with this value.
            String atomicCounter = new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("0058")));
            // The same separator is decoded again before each append, giving eight fields joined
            // by seven separators; nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the
            // random field is never negative but its digit count varies.
            StringBuilder identifier = new StringBuilder()

                    .append(System.currentTimeMillis())
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append(segment)
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append(new Random().nextInt(Integer.MAX_VALUE))
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append("1.1.4")
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append("AN")
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append(installerSource (contextWrapper ) )
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append(packageSignature (contextWrapper ))
                    .append(new String(IdentifierStringDecoder.decrypt(IdentifierStringDecoder.fromHex("134B"))))

                    .append(atomicCounter)
                    ;

            // The limit is checked on the unencoded string: 255 characters go on to encoding,
            // while 256 already fail.
            String encodedStoreId = identifier.toString();
            if ( encodedStoreId.length() >= 256 ) {
                return ResultFormatter.format(ResultCode.KO_CRYPTO_ERROR, encodedStoreId);
            }
            // The OK result carries the encoded form, not the raw joined string.
            encodedStoreId = IdentifierEncoder.encode(encodedStoreId);
            return ResultFormatter.format(ResultCode.OK, encodedStoreId);

        } catch(IdentifierException e) {
            ResultFormatter.format(e.code, e.getMessage());
            // An IdentifierException from any call in the try block is reported with the code it
            // carries.
            return ResultFormatter.format(e.code, e.getMessage());
        } catch (Exception e) {
            // Any other exception maps to KO_GENERIC_ERROR with the exception's message, which can
            // be null.
            return ResultFormatter.format(ResultCode.KO_GENERIC_ERROR, e.getMessage());
        }
    }

    /**
     * Returns the digest of the first usable signing certificate, or a default value.
     */

    private static String packageSignature(Context context) {
        try {
            // 64 is the value of PackageManager.GET_SIGNATURES, which asks getPackageInfo to fill
            // the signatures array.
            final int GET_SIGNATURES = 64;

            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo( context.getPackageName(), GET_SIGNATURES );

            // The first entry must be non-null before the loop is entered at all, while null
            // entries later in the array are simply skipped.
            if ( packageInfo != null && packageInfo.signatures != null
                    && packageInfo.signatures.length != 0
                    && packageInfo.signatures[0] != null ) {

                for ( Signature signature : packageInfo.signatures) {
                    if (signature != null) {
                        String digest = signatureDigest( signature );
                        // The first signature whose digest is non-empty wins, upper-cased; any
                        // later certificates are ignored.
                        if (!digest.isEmpty()) return digest.toUpperCase();
                    }
                }
            }
        }
        catch ( Exception e ) {
            // Falls back to the default value below
        }
        // Reached when the package lookup throws, when there are no signatures, or when no digest
        // was non-empty.
        byte[] _defaultException = IdentifierStringDecoder.fromHex("5E073959264654013C2D512C50");
        return new String(IdentifierStringDecoder.decrypt(_defaultException));
    }

    private static String signatureDigest( Signature signature ) {
        try {
            byte[] signatureAtom = signature.toByteArray();
            // The algorithm name is stored as hex and decoded before MessageDigest.getInstance; an
            // unknown name throws and lands in the fallback below.
            byte[] _signatureAlgorithm = IdentifierStringDecoder.fromHex("63200C54750503");

            MessageDigest messageDigest = MessageDigest.getInstance(new String(IdentifierStringDecoder.decrypt(_signatureAlgorithm)));
            messageDigest.update( signatureAtom );
            byte digest[] = messageDigest.digest();

            StringBuilder rawDigestBuilder = new StringBuilder();
            // For each byte of digest, append a set of base 16 chars

            for( int index = 0; index < digest.length; index++ ) {
                // A decoded one-byte separator goes between the hex pieces, never before the first
                // one.
                if (index != 0) {
                    byte[] _digestPadding = IdentifierStringDecoder.fromHex("0A");
                    rawDigestBuilder.append(new String(IdentifierStringDecoder.decrypt(_digestPadding)));
                }
                // toHexString works on the byte widened to int, so negative bytes sign-extend: -85
                // gives "ffffffab", while 10 gives "a".
                String digestElement = Integer.toHexString(digest[index]);
                // Only the eight-digit form of a negative byte passes this length test; if it
                // starts with the decoded prefix, six characters are dropped, and dropping six
                // from "ffffffab" would leave "ab".
                if (digestElement.length() > 6) {
                    byte[] _stringPreparation = IdentifierStringDecoder.fromHex("560E2B1F2156");
                    if (digestElement.startsWith(new String(IdentifierStringDecoder.decrypt(_stringPreparation)))) digestElement = digestElement.substring(6);
                }
                // Single hex digits are padded
                if (digestElement.length()==1) {
                    // A one-digit result, such as "a" for byte 10, gets a decoded one-byte string
                    // appended before it.
                    byte[] _digestExtraPadding = IdentifierStringDecoder.fromHex("00");
                    rawDigestBuilder.append(new String(IdentifierStringDecoder.decrypt(_digestExtraPadding)));
                }

                rawDigestBuilder.append(digestElement);
            }

            String acceptedHex = rawDigestBuilder.toString();
            // The builder can be empty only for a zero-length digest, in which case the fallback
            // below is used.
            if (!acceptedHex.isEmpty()) {
                return acceptedHex.toUpperCase();
            }
        }
        catch ( Exception e ) {
            // Falls back to the default value below
        }

        // Any exception from toByteArray, the digest or the decoder ends here, so a decoded
        // default is returned instead of the exception propagating.
        byte[] _defaultSigningException = IdentifierStringDecoder.fromHex("5E073959264654013C2D512C50");
        return new String(IdentifierStringDecoder.decrypt(_defaultSigningException));
    }

    /**
     * Maps the installer package name to a label, returning other names unchanged
     * and a default label when there is none.
     */
    private static String installerSource ( Context context ) {
        String installerSource = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            installerSource = packageManager.getInstallerPackageName(context.getPackageName());
        }
        catch (Exception e) {
            // An exception from the package manager is treated the same as having no installer
            // recorded.
            installerSource = null;
        }

        // Null or empty names take the default label; any other name is compared to the four known
        // installers.
        if (installerSource != null && !installerSource.isEmpty()) {

            if (installerSource.equals( INSTALLER_1 )) {
                byte[] installerLabel = IdentifierStringDecoder.fromHex("5707221E2B554504313540345A4121");
                return new String(IdentifierStringDecoder.decrypt(installerLabel));
            }

            if (installerSource.equals( INSTALLER_2 )) {
                byte[] installerLabel = IdentifierStringDecoder.fromHex("581D2C0E22595418202B522C59563649");
                return new String(IdentifierStringDecoder.decrypt(installerLabel));
            }

            if (installerSource.equals( INSTALLER_3 )) {
                byte[] installerLabel = IdentifierStringDecoder.fromHex("51052C03285E5418203F472F4756");
                return new String(IdentifierStringDecoder.decrypt(installerLabel));
            }

            // Unlike the three branches above, this one assigns rather than returns, so it reaches
            // the shared return below.
            if (installerSource.equals( INSTALLER_4 )) {
                byte[] installerLabel = IdentifierStringDecoder.fromHex("4309200A325E520F312052384C523440");
                installerSource = new String(IdentifierStringDecoder.decrypt(installerLabel));
            }
        }
        else {
            byte[] defaultLabel = IdentifierStringDecoder.fromHex("4506261728475B");
            installerSource = new String(IdentifierStringDecoder.decrypt(defaultLabel));
        }
        // A non-empty name that matches none of the four constants is returned as the raw package
        // name.
        return installerSource;
    }

}
