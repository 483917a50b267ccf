/*
 * Stores and loads templates as two encrypted segments per template key. One segment is keyed by
 * the device key, a caller secret and the package name, under fixedKey; the other by the device
 * key alone, under volatileKey. Writing serializes a flag byte and every field through
 * PacketWriter, encrypts with the fallback store, optionally wraps the result with a
 * ChallengeCipher, and hands it to the checker. Reading reverses those layers and merges both
 * segments into one Template. computeChecksum folds an HMAC over version bytes, keyed by a PBE key
 * salted from saltSource, into an int; resolveName supplies the reflective class and method names
 * it needs.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import common.AuthDataProvider;
import common.Challenge;
import common.DataCipher;
import common.IndexHolder;
import common.ReflectionHelper;
import common.SaltSeed;
import common.SaltStage1;
import common.SaltStage10;
import common.SaltStage11;
import common.SaltStage12;
import common.SaltStage13;
import common.SaltStage14;
import common.SaltStage15;
import common.SaltStage16;
import common.SaltStage17;
import common.SaltStage18;
import common.SaltStage19;
import common.SaltStage2;
import common.SaltStage20;
import common.SaltStage21;
import common.SaltStage3;
import common.SaltStage4;
import common.SaltStage5;
import common.SaltStage6;
import common.SaltStage7;
import common.SaltStage8;
import common.SaltStage9;
import common.SecretChars;
import common.SecureMemory;
import common.StorageException;
import common.Template;
import common.TemplateField;
import common.TemplateStore;

public final class TemplateCipherStore extends SecureStorage implements TemplateStore {
    /**
     * Final output of the stage chain in the static block; computeChecksum treats its chars as
     * Base64 text and decodes them into the PBE salt.
     */
    private static final SecretChars saltSource;
    /**
     * Source characters for resolveName, which reads index offset plus position; assigned only by
     * initialize().
     */
    private static char[] charBuffer;
    /**
     * Passed unchanged to the per-character decoding call in resolveName; assigned only by
     * initialize().
     */
    private static long seedValue;

    // builds the checksum salt through a chain of decoding stages
    static {
        // Runs first so charBuffer and seedValue hold values before any later step in class
        // initialization could reach resolveName.
        initialize();
        // Each stage is constructed around the previous one. SaltStage4 and SaltStage1 each appear
        // twice and SaltStage21 wraps itself once more, so reordering or dropping a stage changes
        // the chain that saltSource is taken from.
        SaltSeed seed = SaltSeed.create();
        SaltStage1 stage1 = new SaltStage1(seed);
        SaltStage2 stage2 = new SaltStage2(stage1);
        SaltStage3 stage3 = new SaltStage3(stage2);
        SaltStage4 stage4 = new SaltStage4(stage3);
        SaltStage5 stage5 = new SaltStage5(stage4);
        SaltStage6 stage6 = new SaltStage6(stage5);
        SaltStage7 stage7 = new SaltStage7(stage6);
        SaltStage8 stage8 = new SaltStage8(stage7);
        SaltStage4 stage4Again = new SaltStage4(stage8);
        SaltStage9 stage9 = new SaltStage9(stage4Again);
        SaltStage10 stage10 = new SaltStage10(stage9);
        SaltStage11 stage11 = new SaltStage11(stage10);
        SaltStage1 stage1Again = new SaltStage1(stage11);
        SaltStage12 stage12 = new SaltStage12(stage1Again);
        SaltStage13 stage13 = new SaltStage13(stage12);
        SaltStage14 stage14 = new SaltStage14(stage13);
        SaltStage15 stage15 = new SaltStage15(stage14);
        SaltStage16 stage16 = new SaltStage16(stage15);
        SaltStage17 stage17 = new SaltStage17(stage16);
        SaltStage18 stage18 = new SaltStage18(stage17);
        SaltStage19 stage19 = new SaltStage19(stage18);
        SaltStage20 stage20 = new SaltStage20(stage19);
        SaltStage21 stage21 = new SaltStage21(stage20);
        saltSource = new SaltStage21(stage21).toSecretChars();
    }

    /**
     * getChecker, getFallbackStore and this.context, used by every read and write below, come from
     * SecureStorage.
     */
    public TemplateCipherStore(@NonNull AuthDataProvider authDataProvider, @NonNull Context context) throws StorageException {
        super(authDataProvider, context);
    }

    /**
     * Adds the challenge layer, so this data must be read back through readTemplate; readSegment
     * strips that layer only when its flag is true.
     */
    public final void writeTemplate(@NonNull String templateKey, @NonNull Template template, @NonNull SecretChars key, @Nullable Challenge challenge) throws StorageException {
        writeTemplateWithKey(templateKey, template, key, challenge, true);
    }

    @Override
    public final void formatPlate(@NonNull String password, @NonNull Template template, @NonNull SecretChars encryptionKey) throws StorageException {
        // The password doubles as the template key and no challenge layer is added, so parsePlate,
        // not readTemplate, is the matching reader.
        writeTemplateWithKey(password, template, encryptionKey, null, false);
    }

    public final @NonNull Template readTemplate(@NonNull String templateKey, @NonNull SecretChars key, @Nullable Challenge challenge) throws StorageException {
        // Expects the challenge layer that writeTemplate adds; the challenge must match the one
        // used when writing.
        return readTemplateWithKey(templateKey, key, true, challenge);
    }

    @Override
    public final @NonNull Template parsePlate(@NonNull String password, @NonNull SecretChars encryptionKey) throws StorageException {
        // Reads without a challenge layer, mirroring formatPlate.
        return readTemplateWithKey(password, encryptionKey, false, null);
    }

    @NonNull
    public static String getVersion() {
        return "13.0.0";
    }

    /**
     * Write template into underlying storage
     *
     * @param key                fixed/volatile key
     * @param template           template
     * @param t                  field keys
     * @param withFallbackKey    additionally encrypt with the challenge?
     * @param challenge          challenge data
     */
    private void writeSegment(String key, Template template, @Nullable FieldKeys t,
                               boolean withFallbackKey, @Nullable Challenge challenge) throws StorageException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // writes template
        PacketWriter encoder = new PacketWriter(bos);
        
        // writes template flags
        encoder.writeFlag((byte) 1);

        // writes template data
        for (TemplateField field : template) {
            // Each field is written with the segment's FieldKeys, so the same fields are encoded
            // differently in the fixed and volatile segments.
            encoder.writeRecords(field, t);
        }
        // Flushes before toByteArray so that output still buffered in the encoder reaches bos.
        encoder.flush();

        // outputs encrypted data
        byte[] data;
        // The fallback store encrypts first and the challenge cipher wraps that result;
        // readSegment removes the layers in the reverse order. Both byte arrays are wiped once the
        // checker has stored the outer one.
        if (withFallbackKey) {
            DataCipher templateEncryptor = new ChallengeCipher(challenge);
            data = getFallbackStore().encrypt(bos.toByteArray(), null);
            byte[] reencrypted_data = templateEncryptor.encrypt(data, null);
            getChecker().store(reencrypted_data, key, this.context);
            SecureMemory.wipe(data);
            SecureMemory.wipe(reencrypted_data);
        }
        else {
            data = getFallbackStore().encrypt(bos.toByteArray(), null);
            // Without the challenge layer, the fallback-encrypted bytes are stored directly.
            getChecker().store(data, key, this.context);
        }
    }

    /**
     * Write template with given key into underlying storage
     * <p>This function writes template segment at two locations:
     * <ol><li>pin-dependent location at <b>fixed key</b></li>
     *     <li>pin-independent location at <b>volatile key</b></li></ol>
     *
     *  @param templateKey    template's key
     * @param template       template
     * @param key            primary encryption key
     * @param challenge      challenge data
     * @param withFallbackKey additionally encrypt with the challenge?
     */
    private void writeTemplateWithKey(@NonNull String templateKey, @NonNull Template template, @Nullable SecretChars key, @Nullable Challenge challenge, boolean withFallbackKey) throws StorageException {
        // The secret-bound segment is written only when a key is supplied; the device-only segment
        // below is written in every case.
        if (key != null) {
            // The try-with-resources closes the FieldKeys, built from the derived device key, the
            // secret and the package name, as soon as this segment is written.
            try (FieldKeys t = FieldKeys.newWithPin(
                    SecretChars.derive(getChecker().getDeviceKey()),
                    key,
                    SecretChars.fromString(this.context.getPackageName())
            )) {
                writeSegment(fixedKey(templateKey), template, t, withFallbackKey, challenge);
            }
        }

        // Device-key-only FieldKeys for the volatile segment, closed right after its write.
        try (FieldKeys t = FieldKeys.newWithoutPin(
                SecretChars.derive(getChecker().getDeviceKey())
        )) {
            writeSegment(volatileKey(templateKey), template, t, withFallbackKey, challenge);
        }
    }

    /**
     * Read template segment from underlying storage
     *  @param str          storage key to read from
     * @param field        where to read template segment into
     * @param field_values where to read template segment body into
     * @param t            field keys
     * @param withTag      additionally decrypt with the challenge?
     * @param challenge    challenge data
     */
    private void readSegment(@NonNull String str, @NonNull TemplateField field,
                                        @NonNull List<TemplateField> field_values,
                                        @Nullable FieldKeys t,
                                        boolean withTag,
                                        @Nullable Challenge challenge) throws IOException, StorageException {

        byte[] output;
        // Raw bytes as the checker stored them under this storage key.
        byte[] data = getChecker().load(str, this.context);

        // decrypt data
        if (withTag) {
            ChallengeCipher templateDecryptor = new ChallengeCipher(challenge);
            output = templateDecryptor.decrypt(data, null);
        }
        else {
            output = data;
        }
        // The fallback-store layer is removed in both branches, since writeSegment always applies
        // it.
        output = getFallbackStore().decrypt(output, null);

        ByteArrayInputStream bis = new ByteArrayInputStream(output);

        // reads an entire segment
        ByteStreamParser decoder = new ByteStreamParser(bis);

        // skips template flags
        decoder.readTag();

        // template segment always have exactly one "template entry"
        field.assign(decoder.parse(t));

        // template segments can have several "template field values"
        int i = 0;
        // Parses until the in-memory stream is exhausted. Existing list entries are reused by
        // index and the list grows only past its end. For example, if the fixed segment held 3
        // values and the volatile one holds 2, indices 0 and 1 get assign called a second time and
        // index 2 keeps only the first segment's record.
        while (bis.available() > 0) {
            if (i >= field_values.size()) {
                field_values.add(new TemplateField());
            }

            field_values.get(i).assign(decoder.parse(t));
            ++i;
        }
    }

    /**
     * Read template from underlying storage
     *
     * @param str_key          template's key
     * @param str_user_secret_raw_bytes   primary encryption key
     * @param withFallbackKey  additionally decrypt with the challenge?
     * @param str_password_raw_bytes     challenge data
     *
     * @return the template read from both locations
     */
    private
    @NonNull Template readTemplateWithKey(@NonNull String str_key,
                                                                @Nullable SecretChars str_user_secret_raw_bytes,
                                                                boolean withFallbackKey,
                                                                @Nullable Challenge str_password_raw_bytes) throws StorageException {

        // A missing secret fails with code 16 before anything is loaded, so neither segment can be
        // read without it.
        if (str_user_secret_raw_bytes == null) {
            throw new StorageException(16);
        }

        // Shared by both readSegment calls, so the second segment's records are assigned onto the
        // same objects as the first.
        TemplateField key_field = new TemplateField();
        List<TemplateField> value_fields = new ArrayList<>();

        try
        {
            // The fixed segment is read first. A Template is built only after both segments parse.
            try (FieldKeys t = FieldKeys.newWithPin(
                    SecretChars.derive(getChecker().getDeviceKey()),
                    str_user_secret_raw_bytes,
                    SecretChars.fromString(this.context.getPackageName())
            )) {
                readSegment(fixedKey(str_key), key_field, value_fields, t, withFallbackKey, str_password_raw_bytes);
            }

            try (FieldKeys t = FieldKeys.newWithoutPin(
                    SecretChars.derive(getChecker().getDeviceKey())
            )) {
                readSegment(volatileKey(str_key), key_field, value_fields, t, withFallbackKey, str_password_raw_bytes);
                return new Template(key_field, value_fields.toArray(new TemplateField[0]));
            }

        } catch (Exception e) {
            throw new StorageException(-1, e);
        }
    }

    public final int computeChecksum(@NonNull SecretChars key) {
        try {
            // The salt chars become a String that is Base64-decoded into the PBE salt bytes.
            String saltString = new String(saltSource.getChars());
            byte[] saltBytes = Base64.decode(saltString, Base64.DEFAULT);
            try {
                // 1000 iterations; PBEKeySpec takes the key length in bits, so 16 here.
                PBEKeySpec spec = new PBEKeySpec(key.getChars(), saltBytes, 1000, 16);
                SecretKey generateSecret = SecretKeyFactory.getInstance("").generateSecret(spec);
                Mac mac;
                try {
                    // Sole argument to the reflectively resolved static method whose result is
                    // cast to Mac.
                    Object[] algorithm = {"HmacSHA256"};
                    // The platform calls with zero inputs give 0, 16 and 0: complexToFloat(0) is
                    // 0.0 so classOffset is 0, and Color.argb(0,0,0,0) is 0 so classLength is 16.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    int classLength = Color.argb(0, 0, 0, 0) + 16;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char classKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] className = new Object[1];
                    resolveName(classOffset, classLength, classKey, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    // Color.blue(0) and MeasureSpec.getMode(0) are both 0, so the method name is
                    // read at offset 16 with length 11.
                    int methodOffset = Color.blue(0) + 16;
                    int methodLength = View.MeasureSpec.getMode(0) + 11;
                    char methodKey = (char) (26094 - MotionEvent.axisFromString(""));
                    Object[] methodName = new Object[1];
                    resolveName(methodOffset, methodLength, methodKey, methodName);
                    mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, algorithm);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The PBE-derived key is the single argument of the reflectively resolved
                    // instance method invoked on mac, before doFinal is called.
                    Object[] initArgs = {generateSecret};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int classOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char classKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    Object[] className = new Object[1];
                    resolveName(classOffset, classLength, classKey, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodOffset = 27 - ExpandableListView.getPackedPositionGroup(0L);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
                    char methodKey = (char) (57272 - View.MeasureSpec.getSize(0));
                    Object[] methodName = new Object[1];
                    resolveName(methodOffset, methodLength, methodKey, methodName);
                    macClass.getMethod((String) methodName[0], Key.class).invoke(mac, initArgs);
                } catch (Throwable e) {
                    // Same unwrapping as above, so the underlying failure rather than the
                    // reflection wrapper reaches the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The MAC input is the version bytes transformed by the derived device key's
                // cipher. The checksum therefore depends on the secret, the salt, the device key
                // and the version bytes.
                byte[] digest = mac.doFinal(SecretChars.derive(getChecker().getDeviceKey()).cipher.transform(BuildInfo.getVersionBytes(), null));

                // Digest byte i is XORed into slot i mod 4, starting from whatever Challenge.fill
                // leaves in the buffer. For a 32-byte digest, bytes 0, 4, …, 28 fold into slot 0
                // and each slot absorbs eight bytes.
                byte[] final_digest = new byte[4];
                Challenge.fill(final_digest);
                int index = 0;
                while (index < digest.length) {
                    final_digest[index % 4] ^= digest[index];
                    index++;
                }
                // The four folded bytes become the int result through Challenge.toInt.
                return new Challenge(final_digest).toInt();
            } catch (Exception e) {
                // Exceptions from key derivation, reflection or the MAC are wrapped as
                // StorageException with code -1.
                throw new StorageException(-1, e);
            }
        } catch (Throwable undeclared) {
            // Throwables that are not Exceptions, including unwrapped causes, leave unchanged
            // through sneakyThrow without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    // decodes an obfuscated name from charBuffer into result[0]
    private static void resolveName(int offset, int length, char key, Object[] result) {
        // Two passes over length characters. The first reads charBuffer at offset plus position,
        // expands each char to a long through one cached reflective call, and combines that value
        // with the position, seedValue and key through a second call. The second pass narrows each
        // long to a char and joins them into the String placed in result[0].
        try {
            IndexHolder position = new IndexHolder();
            long[] values = new long[length];
            position.value = 0;
            while (position.value < length) {
                int slot = position.value;
                char encoded = charBuffer[offset + position.value];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Each resolved Method is cached in ReflectionHelper.methodCache under a fixed
                    // int id, so class resolution runs only on the first call.
                    Object method = ReflectionHelper.methodCache.get(-428724809);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("",
                                '0', 0) + 2572, 29 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-428724809, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentIndex = position.value;
                // seedValue is read fresh for each character, so it must already be assigned by
                // initialize().
                long seed = seedValue;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = currentIndex;
                    args[0] = expanded;
                    Object method = ReflectionHelper.methodCache.get(-538039359);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2178;
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 42;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionHelper.resolveClass(classId,
                                classLength, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionHelper.methodCache.put(-538039359, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored by slot, captured before position is advanced, so the advance below
                // cannot shift where the value lands.
                values[slot] = decoded;
                try {
                    // Neither loop increments position itself; both end only because this call,
                    // passed the holder twice, updates position.value.
                    Object[] args = {position, position};
                    Object method = ReflectionHelper.methodCache.get(-316670350);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 6555, KeyEvent.keyCodeFromString("") + 23,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 18527)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-316670350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The narrowing cast keeps the low 16 bits of each decoded long.
            char[] chars = new char[length];
            position.value = 0;
            while (position.value < length) {
                chars[position.value] = (char) (int) values[position.value];
                try {
                    Object[] args = {position, position};
                    // Shares cache id -316670350 with the first pass, so the Method resolved there
                    // is normally reused here.
                    Object method = ReflectionHelper.methodCache.get(-316670350);
                    if (method == null) {
                        int classId = 6554 - android.os.Process.getGidForName("");
                        int classLength = (android.os.Process.myTid() >> 22) + 23;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionHelper.resolveClass(classId,
                                classLength,
                                (char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 18525)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-316670350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The name is returned through result[0] because the method itself returns nothing.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static block before the stage chain; it sets both fields that resolveName
     * reads.
     */
    static void initialize() {
        charBuffer = new char[]{};
        seedValue = -3599914881780639095L;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
