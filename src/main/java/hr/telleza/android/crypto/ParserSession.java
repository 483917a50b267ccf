/*
 * Holds the codec for each record mode and supplies them to ByteStreamParser. The factory methods
 * build a session with or without a PIN, and the PIN-based codecs are registered only when a PIN
 * is given. Lookups take the absolute value of the tag's code, resolve it with findByType, and
 * fall back to the skip codec for unknown codes outside -9..9. After close, every lookup and
 * matchesMode throws CryptoException(17).
 */
package hr.telleza.android.crypto;

import java.util.HashMap;
import java.util.Map;

import common.Credential;
import common.CryptoException;
import common.DecodedEntry;
import common.RecordCodec;

@SuppressWarnings("WeakerAccess")
public final class ParserSession implements AutoCloseable {
    private Map<AuthModeCode, RecordCodec> handlers;
    private Boolean closed = false;
    private boolean hasPin;

    /**
     * With a PIN only positive mode codes match, and without one only negative codes; code 0
     * matches neither.
     */
    final boolean matchesMode(final DecodedEntry request) throws CryptoException {
        if (closed) {
            throw new CryptoException(17);
        }

        final boolean hasPin = this.hasPin;
        final byte byteCode = request.mode.getCode();

        return hasPin ? byteCode > 0 : byteCode < 0;
    }

    @Override
    public final void close() {

        if (handlers != null) {
            for (final RecordCodec handler : handlers.values()) {
            }
        }

        // Only this flag is changed; the handlers stay in the map but can no longer be reached
        // through lookups.
        closed = true;
    }

    final RecordCodec getDefaultHandler() throws CryptoException {
            return findHandler(AuthMode.lengthWithLocalPasswordWithoutDeviceFingerprint);
    }

    final RecordCodec getHandler(final AuthModeCode tag) throws CryptoException {
        return findHandler(tag);
    }

    final RecordCodec getHumanReadableHandler() throws CryptoException {
        return findHandler(AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint);
    }

    private RecordCodec findHandler(final AuthModeCode tag) throws CryptoException {
        if (closed) {
            throw new CryptoException(17);
        }

        // Math.abs maps negative codes onto positive ones; for -128 the result is 128, which the
        // byte cast turns back into -128.
        final byte code = (byte) Math.abs(tag.getCode());
        final AuthModeCode mode = ByteStreamParser.findByType(code);

        final Map<AuthModeCode, RecordCodec> source;
        final AuthModeCode key;
        // A resolved mode with no registered codec throws CryptoException(15) if its code lies in
        // -9..9, and otherwise gets the skip codec.
        if (handlers.containsKey(mode)) {
            source = handlers;
            key = mode;
        } else {
            if (code >= -9 && code <= 9) {
                throw new CryptoException(15);
            } else {
                source = handlers;
                key = AuthMode.skip;
            }
        }

        return source.get(key);
    }

    public static ParserSession newWithPin(final Credential deviceFingerprint, final Credential pin, final Credential applicationId) {
        return new ParserSession(deviceFingerprint, pin, applicationId);
    }

    public static ParserSession newWithoutPin(final Credential deviceFingerprint) {
        return new ParserSession(deviceFingerprint, null, null);
    }

    private ParserSession(final Credential deviceFingerprint, final Credential pin, final Credential applicationId) {
        // hasPin is fixed here and decides which sign of mode code matchesMode accepts.
        hasPin = pin != null;
        handlers = new HashMap<>();
        handlers.put(AuthMode.none, PassthroughCodec.getInstance());
        if (pin != null) {
            handlers.put(AuthMode.withPinWithoutDeviceFingerPrint, new PinCodec(pin, true));
            handlers.put(AuthMode.withPinWithDeviceFingerPrint, new PinFingerprintCodec(deviceFingerprint, pin, true));
            handlers.put(AuthMode.withPinWithApplicationId, new PinApplicationIdCodec(applicationId, pin));
        }

        handlers.put(AuthMode.withLocalPasswordWithoutDeviceFingerPrint, new LocalPasswordCodec());
        handlers.put(AuthMode.withLocalPasswordWithDeviceFingerPrint, new LocalPasswordFingerprintCodec(deviceFingerprint));
        handlers.put(AuthMode.rsaPublicDecryption, PassthroughCodec.getInstance());
        // The length and human-readable codecs are always registered, so getDefaultHandler and
        // getHumanReadableHandler can succeed in sessions with or without a PIN.
        handlers.put(AuthMode.lengthWithLocalPasswordWithoutDeviceFingerprint, new LengthCodec());
        handlers.put(AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, new HumanReadableCodec());
        handlers.put(AuthMode.tokenSNWithLocalPasswordWithoutDeviceFingerprint, new TokenSerialCodec());
        handlers.put(AuthMode.skip, PassthroughCodec.getInstance());
    }
}
