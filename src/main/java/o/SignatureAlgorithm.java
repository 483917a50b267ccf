/*
 * Signs and verifies streams with java.security.Signature, on a base typed to PrivateKey for
 * signing and PublicKey for verification. The sign and verify overrides each get a Signature from
 * CardNumberAnonymizationSettings.write, using the identifier that write(request) returns. Each
 * then initialises it with the request's key and streams the request's InputStream through it. Key
 * checking rejects a signing key that is not a PrivateKey and a verification key that is not a
 * PublicKey.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.text.MessageFormat;

abstract class SignatureAlgorithm extends secondSideFullDocumentImageNativeGet<PrivateKey, PublicKey> implements extractDateOfBirthNativeSet {

    SignatureAlgorithm(String id, String algorithmName) {
        super(id, algorithmName);
    }

    @Override
    protected void RemoteActionCompatParcelizer(Key key, boolean signing) {
        // Example: a PublicKey passed with signing true fails isInstance, and the message names
        // PrivateKey along with the provided key's class.
        Class cls = signing ? PrivateKey.class : PublicKey.class;
        if (cls.isInstance(key)) {
            return;
        }
        throw new extractLicenceNumberNativeSet(MessageFormat.format("{0} {1} keys must be {2}s (implement {3}). Provided key type: {4}.", write(), signing ? "signing" : "verification", cls.getSimpleName(), cls.getName(), key.getClass().getName()));
    }

    /**
     * Feeds the stream in 2048-byte chunks until read returns -1, then signs everything read; a
     * read of 0 bytes just repeats the loop, and the stream is left open.
     */
    protected static byte[] signStream(Signature signature, InputStream inputStream) throws IOException, SignatureException {
        byte[] buffer = new byte[2048];
        int read;
        do {
            read = inputStream.read(buffer);
            if (read > 0) {
                signature.update(buffer, 0, read);
            }
        } while (read != -1);
        return signature.sign();
    }

    @Override
    protected byte[] MediaBrowserCompatCustomActionResultReceiver(final encodeSignatureImageNativeGet<InputStream, PrivateKey> signRequest) {
        return (byte[]) CardNumberAnonymizationSettings.write(Signature.class, new CardNumberAnonymizationSettings$1(write(signRequest), Signature.class, new setExtractCvv() {
            @Override
            public final Object IconCompatParcelizer(Object o) {
                try {
                    Signature signature = (Signature) o;
                    // The key comes from ae_() and the data from
                    // MediaBrowserCompatCustomActionResultReceiver(); both are cast, so other
                    // types fail with ClassCastException.
                    signature.initSign((PrivateKey) signRequest.ae_());
                    return signStream(signature, (InputStream) signRequest.MediaBrowserCompatCustomActionResultReceiver());
                } catch (Throwable throwable) {
                    // Any failure, checked or unchecked, leaves the callback as the same exception
                    // object.
                    throw sneakyThrow(throwable);
                }
            }
        }));
    }

    /**
     * Same chunked loop as signStream but with a 1024-byte buffer; returns whether expected
     * matches the signature of all bytes read.
     */
    protected static boolean verifyStream(Signature signature, InputStream inputStream, byte[] expected) throws IOException, SignatureException {
        byte[] buffer = new byte[1024];
        int read;
        do {
            read = inputStream.read(buffer);
            if (read > 0) {
                signature.update(buffer, 0, read);
            }
        } while (read != -1);
        return signature.verify(expected);
    }

    @Override
    protected boolean IconCompatParcelizer(final returnSignatureImageNativeGet<PublicKey> verifyRequest) {
        return ((Boolean) CardNumberAnonymizationSettings.write(Signature.class, new CardNumberAnonymizationSettings$1(write(verifyRequest), Signature.class, new setExtractCvv() {
            @Override
            public final Object IconCompatParcelizer(Object o) {
                try {
                    Signature signature = (Signature) o;
                    signature.initVerify((PublicKey) verifyRequest.ae_());
                    // verifyRequest.write() supplies the expected signature bytes to compare
                    // against.
                    return Boolean.valueOf(verifyStream(signature, (InputStream) verifyRequest.MediaBrowserCompatCustomActionResultReceiver(), verifyRequest.write()));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }))).booleanValue();
    }

    // Rethrows checked exceptions from the callbacks unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so the original Throwable is thrown as is, and the caller's throw of
        // the return value is never reached.
        throw (T) throwable;
    }
}
