/*
 * Builds the ClientHello message of a two-pass key provisioning exchange. buildEnvelope protects a
 * password through SecretProtector using the cipher and key id given to the constructor, encrypts
 * the caller's sources with MacCipher, and gathers the results in a KeyProvisioningContext. It
 * then reads that context back to fill the hello's algorithm lists, protocol variant, key package
 * format, authentication MAC and optional client-info extension. The private helpers resolve class
 * and method names at run time and call them by reflection, caching each Method in a shared map
 * keyed by a fixed integer. rethrow lets checked throwables escape unchecked.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.xml.namespace.QName;

import o.BaseTransientBottomBarBehavior;
import o.DynamiteApi;
import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.LicensePlatesParserResult;
import o.getDateSeparatorChars;

public final class EnvelopeBuilder {
    /**
     * Byte deltas read by decodeName: each output byte after the first is the previous byte minus
     * the next entry.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Source of the round keys for decodeString. Every entry is first passed through a
     * reflectively resolved int-to-int method.
     */
    private static int[] stringKeys;
    /**
     * Set by buildEnvelope and returned by getSeparator, so it is null until buildEnvelope has
     * run.
     */
    private getDateSeparatorChars separator;
    private Cipher cipher;
    /**
     * cipher and keyId are set only by the two-argument constructor; the no-argument one leaves
     * both null. buildEnvelope passes them to SecretProtector as they are.
     */
    private Integer keyId;

    static {
        NAME_SEED = 111;
        stringKeys = new int[]{};
    }

    // Decodes an obfuscated string from packed character pairs into out[0].
    private static void decodeString(int length, int[] encoded, Object[] out) {
        // Each int in encoded packs two 16-bit chars, so decoded holds encoded.length * 2 chars
        // and out[0] receives the first length of them. Each block reads encoded at the current
        // index and at the index after it.
        try {
            DynamiteApi state = new DynamiteApi();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = stringKeys;
            Integer keyMethodId = 1315101484;
            Throwable failure;
            decode: {
                // First pass: maps every stringKeys entry through the method cached under
                // keyMethodId. Only the mapped array's length is used afterwards, to size
                // roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once and kept in the shared addMenuProvider
                            // map under keyMethodId. Later calls, and the second pass below, reuse
                            // it without another reflective lookup.
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(keyMethodId);
                            if (method == null) {
                                // The platform calls in these arguments return 0 for the inputs
                                // given, so the class lookup always receives the same fixed
                                // arguments.
                                Class type = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(506
                                        - View.getDefaultSize(0, 0), 14 - View.combineMeasuredStates(0, 0),
                                        (char) Color.green(0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = type.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(keyMethodId, method);
                            }
                            // A reflective failure leaves the decode block; its cause is unwrapped
                            // and rethrown at the end.
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mappedKeys[index] = mapped;
                    }
                    keys = mappedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = stringKeys;
                // Second pass repeats the mapping to produce the values that are actually copied
                // into roundKeys. If the first pass already ran, the method comes from the cache
                // and this lookup is skipped.
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(keyMethodId);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                double decimalDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 505,
                                        14 - (decimalDegrees > 0.0 ? 1
                                        : decimalDegrees == 0.0 ? 0 : -1),
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = type.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(keyMethodId, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mappedKeys[index] = mapped;
                    }
                    sourceKeys = mappedKeys;
                }
                // Copies keyCount mapped keys. The rounds below index roundKeys up to 17, so at
                // least 18 keys are needed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.IconCompatParcelizer = 0;
                // Nothing in this loop body advances state.IconCompatParcelizer directly. The loop
                // ends only when that index reaches encoded.length or when a reflective call
                // fails.
                rounds:
                while (true) {
                    if (state.IconCompatParcelizer < encoded.length) {
                        // The two ints are split into four chars and rejoined into two 32-bit
                        // halves. For example, ints 0x00010002 and 0x00030004 give read 0x00010002
                        // and write 0x00030004.
                        block[0] = (char) (encoded[state.IconCompatParcelizer] >> 16);
                        block[1] = (char) encoded[state.IconCompatParcelizer];
                        block[2] = (char) (encoded[state.IconCompatParcelizer + 1] >> 16);
                        block[3] = (char) encoded[state.IconCompatParcelizer + 1];
                        state.read = (block[0] << 16) + block[1];
                        state.write = (block[2] << 16) + block[3];
                        DynamiteApi.IconCompatParcelizer(roundKeys);
                        // Sixteen rounds: read is XORed with that round's key, mixed, and passed
                        // with state to the reflective method. Then write moves into read and the
                        // method's result becomes the new write, so the halves trade places each
                        // round.
                        for (int round = 0; round < 16; round++) {
                            state.read ^= roundKeys[round];
                            int mixed = DynamiteApi.MediaBrowserCompatCustomActionResultReceiver(state.read);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Resolved once and cached under its own fixed id, like the
                                // key-mapping method.
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1327243688);
                                if (method == null) {
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(8379
                                            - TextUtils.indexOf("", '0', 0, 0), TextUtils.getCapsMode("", 0, 0) + 15,
                                            (char) (48460 - (KeyEvent.getMaxKeyCode() >> 16))))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1327243688, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.read = state.write;
                            state.write = next;
                        }
                        // After the last round the halves are swapped back and XORed with
                        // roundKeys[16] and roundKeys[17].
                        int swap = state.read;
                        state.read = state.write;
                        state.write = swap;
                        state.write ^= roundKeys[16];
                        state.read ^= roundKeys[17];
                        // Using >>> here and >> on input makes no difference, since the cast to
                        // char keeps only the low 16 bits of each shifted value.
                        block[0] = (char) (state.read >>> 16);
                        block[1] = (char) state.read;
                        block[2] = (char) (state.write >>> 16);
                        block[3] = (char) state.write;
                        DynamiteApi.IconCompatParcelizer(roundKeys);
                        // A block taken from encoded index i fills decoded[2i] through decoded[2i
                        // + 3].
                        decoded[state.IconCompatParcelizer * 2] = block[0];
                        decoded[state.IconCompatParcelizer * 2 + 1] = block[1];
                        decoded[state.IconCompatParcelizer * 2 + 2] = block[2];
                        decoded[state.IconCompatParcelizer * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(597032870);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(6937
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 39, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(597032870, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This reflective call is the only step between blocks; continue
                            // returns to the index check at the top of the loop.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Chars beyond length are dropped.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so the cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Order matters: protection must exist before separator can be built from its password, and
     * encrypt needs both separator and the protection's salt.
     */
    public final ClientHello buildEnvelope(SecurityParameters params) {
        MacCipher macCipher = MacCipher.create(params.getMacDigest());
        SecretProtector secretProtector = BaseTransientBottomBarBehavior.RemoteActionCompatParcelizer(cipher, keyId);
        SecretProtector.Result2 protection = secretProtector.protect(params.getIvSource());
        // Overwritten on every call, so getSeparator reflects the most recent envelope.
        separator = getDateSeparatorChars.RemoteActionCompatParcelizer(protection.getPassword());
        MacCipher.EncryptedBlock encrypted = macCipher.encrypt(params.getSaltSource(), separator,
                params.getPasswordSource(), protection.getSalt());
        // The context is filled first and read back below. For example, getSessionKey returns
        // encrypted.getIv() and getEncryptedKey returns encrypted.getSalt().
        KeyProvisioningContext context = new KeyProvisioningContext();
        context.setSessionKey(encrypted.getIv());
        context.setMac(encrypted.getVersion());
        context.setEncryptedKey(encrypted.getSalt());
        context.setServerKey(params.getMacDigest());
        context.setProtocolData(params.getSaltSource());
        context.setEncryptionAlgorithm(params.getCipher());
        context.setClientKey(params.getDigest());
        context.setPassPhraseWrap(KeyWrapType.PASS_PHRASE_WRAP);
        context.setKeyContainer(KeyContainerType.PSKC);

        // When both the protection's IV and the cipher pass this check, the MAC set from
        // encrypted.getVersion() is replaced by the cipher's output over that IV.
        if (BaseTransientBottomBarBehavior.MediaBrowserCompatCustomActionResultReceiver((Object) protection.getIv()) &&
                BaseTransientBottomBarBehavior.MediaBrowserCompatCustomActionResultReceiver(cipher)) {
            context.setMac(invokeCipher(this.cipher, protection.getIv()));
        }

        new PlaceholderHolder();
        ClientHello clientHello = new ClientHello();
        clientHello.setVersion("1.0");

        AlgorithmList keyTypesList = new AlgorithmList();
        keyTypesList.getAlgorithms().add(context.getAlgorithmProfile());
        clientHello.setKeyTypes(keyTypesList);

        clientHello.setEncryptionAlgorithms(new AlgorithmList());
        clientHello.getEncryptionAlgorithms().getAlgorithms().add(context.getEncryptionAlgorithm().getUri());

        clientHello.setMacAlgorithms(new AlgorithmList());
        clientHello.getMacAlgorithms().getAlgorithms().add(context.getClientKey().getUri());

        SupportedMethodList supportedMethodList = new SupportedMethodList();
        // The supported-method list carries the pass-phrase-wrap URI first, then a KeyInfo element
        // holding the context's key name in the same namespace.
        supportedMethodList.getPayloads().add(context.getPassPhraseWrap().getUri());

        KeyInfo2 keyInfo2 = new KeyInfo2();
        XmlElement xmlElement = new XmlElement<>(
                new QName("http://www.org.w3.org/2000/09/xmldsig#", "KeyName"), String.class, context.getKeyName());
        KeyInfo3 keyInfo3 = new KeyInfo3();
        keyInfo3.getContents().add(xmlElement);
        keyInfo2.setValue(new XmlElement(
                new QName("http://www.org.w3.org/2000/09/xmldsig#", "KeyInfo"), KeyInfo3.class, keyInfo3));
        supportedMethodList.getPayloads().add(keyInfo2);

        TwoPass twoPass = new TwoPass();
        twoPass.setPass(supportedMethodList);
        clientHello.setProtocolVariants(twoPass);

        KeyPackageFormatList keyPackageFormatList = new KeyPackageFormatList();
        keyPackageFormatList.getKeyPackageFormats().add(context.getKeyContainer().getUri());
        clientHello.setKeyPackages(keyPackageFormatList);

        ClientAuthentication authentication = new ClientAuthentication();
        authentication.setClientId(context.getProtocolData().toString());

        MacParameters macParameters = new MacParameters();
        // Authentication data: the iteration count comes from context.getKeyLength(), the nonce is
        // encrypted.getSalt(), and the MAC value is encrypted.getIv(), labelled with the URI of
        // params.getMacDigest().
        macParameters.setIterationCount(Integer.valueOf(context.getKeyLength()));
        macParameters.setNonce(context.getEncryptedKey());
        MacData macData = new MacData();
        macData.setMacAlgorithm(context.getServerKey().getUri());
        macData.setMacValue(context.getSessionKey());
        macParameters.setMac(macData);

        authentication.setAuthenticationCodeMac(macParameters);
        clientHello.setAuthenticationData(authentication);
        byte[] salt = context.getMac();

        // The client-info extension is added only when the MAC has bytes. With null or zero-length
        // bytes the hello gets no extension list at all.
        if (salt != null && salt.length != 0) {
            ClientInfo clientInfo = new ClientInfo();
            clientInfo.setData(context.getMac());
            clientHello.setExtensions(new ExtensionList());
            clientHello.getExtensions().getExtensions().add(clientInfo);
        }

        return clientHello;
    }

    public final getDateSeparatorChars getSeparator() {
        return separator;
    }

    // Resolves the cipher method reflectively from obfuscated names and runs it on the input.
    private static byte[] invokeCipher(Cipher cipher, byte[] iv) {
        // Failures are handled in two steps. First the wrapped cause, if any, is taken from the
        // reflective exception. Anything that is an Exception then becomes
        // LicensePlatesParserResult with code 22 and its message, while an Error passes through
        // rethrow unchanged.
        try {
            try {
                Object[] args = {iv};
                int classNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                int[] classNameData = {};
                Object[] className = new Object[1];
                // The class name and then the method name come from decodeString. The resolved
                // method must take a single byte[] and is invoked on cipher with iv.
                decodeString(classNameLength, classNameData, className);
                Class<?> type = Class.forName((String) className[0]);
                float origin = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term adds nothing and the name length is
                // 7.
                int methodNameLength = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 7;
                int[] methodNameData = {};
                Object[] methodName = new Object[1];
                decodeString(methodNameLength, methodNameData, methodName);
                return (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();

                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                } catch (Exception e) {
                    throw new LicensePlatesParserResult(22, e.getMessage());
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public EnvelopeBuilder(Cipher cipher, Integer keyId) {
        this.cipher = cipher;
        this.keyId = keyId;
    }

    public EnvelopeBuilder() {
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte is base * 2 + 109, and each later byte is the
     * previous one minus the next NAME_DATA entry, read from index start + 5 upward. With null
     * data the starting value becomes last minus that number instead. new String(bytes, 0) uses 0
     * as the high byte, so each char is the unsigned value of its byte.
     */
    private static String decodeName(byte base, byte start, short count) {
        int last = count * 3;
        int position = start + 4;
        byte[] data = NAME_DATA;
        int value = base * 2 + 109;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            value = -data[position] + value;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown as
     * is. The RuntimeException return type only lets callers write throw rethrow(t), so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
