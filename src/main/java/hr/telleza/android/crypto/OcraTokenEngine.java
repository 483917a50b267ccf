/*
 * Produces one-time passwords, challenge responses and signatures for a wallet's token, using
 * parameters held in DateParser1 entries that the DateParserTemplate hands out by token kind and
 * wallet id. Each operation asks the template for the matching entry, rejects a missing one with
 * error 9, reads the seed and the counter or time settings from it, and passes them to
 * HotpGenerator or Ocra. Counter-based entries get their counter written back only after a code is
 * made, so an error during generation leaves the counter as it was. reset walks every entry and
 * replaces the seed of four token kinds with fresh SecureRandom bytes, calling a Random method
 * whose name decrypt builds from char arrays.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import o.BaseTransientBottomBarBehavior;
import o.DateParser1;
import o.DateParserTemplate;
import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.EmailParser;
import o.LicensePlatesParserResult;
import o.LicensePlatesParserResult1;
import o.getDate;
import o.getDateSeparatorChars;
import o.getScanRegionRelativeHeight;
import o.isPlayStorePossiblyUpdating;

/**
 * OCRA token engine.
 */
public final class OcraTokenEngine implements LicensePlatesParserResult1 {
    /**
     * These three masks, each XORed with the same 64-bit constant, are folded into every output
     * character of decrypt, so changing any of them changes every string decrypt yields.
     */
    private static int intMask = 2116918391;
    private static long longMask = 741225982046608503L;
    private static char charMask = '\uc54d';
    /**
     * Source of the per-token parameter entries: write(type, walletId) returns the entry for one
     * token kind of one wallet, or null, and read() gives the engine's name.
     */
    private DateParserTemplate template;

    public OcraTokenEngine(DateParserTemplate dateParserTemplate) {
        this.template = dateParserTemplate;
    }

    @Override
    public final String getName() {
        // The name is whatever the template reports, and the engine keeps none of its own.
        return this.template.read();
    }

    @Override
    public final void reset() {
        try {
            // One generator serves every entry in the loop below.
            SecureRandom secureRandom = new SecureRandom();
            // Entries are visited in the template's order, and an entry whose seed update throws
            // LicensePlatesParserResult is skipped while the loop goes on to the next.
            for (DateParser1 parser : this.template.IconCompatParcelizer) {
                getDateSeparatorChars typeKey = ((ParserRegistry.DateFormats) null).type;
                getScanRegionRelativeHeight tokenType;
                if (typeKey != null && typeKey.RemoteActionCompatParcelizer != null) {
                    tokenType = parser.RemoteActionCompatParcelizer(typeKey.RemoteActionCompatParcelizer);
                } else {
                    tokenType = null;
                }
                // Only the OTP, signature, challenge-response and verification kinds get a new
                // seed, and other entries are passed over.
                if (tokenType.equals(((ParserRegistry.SeparatorModes) null).otp) || tokenType.equals(((ParserRegistry.SeparatorModes) null).signature) || tokenType.equals(((ParserRegistry.SeparatorModes) null).challengeResponse) || tokenType.equals(((ParserRegistry.SeparatorModes) null).verification)) {
                    getDateSeparatorChars seedField = ((ParserRegistry.DateFormats) null).seed;
                    getScanRegionRelativeHeight seedKey;
                    if (seedField != null && seedField.RemoteActionCompatParcelizer != null) {
                        seedKey = parser.RemoteActionCompatParcelizer(seedField.RemoteActionCompatParcelizer);
                    } else {
                        seedKey = null;
                    }
                    // An entry with no stored seed is left as it is.
                    if (seedKey != null) {
                        try {
                            // The new seed takes the length that seedKey.read() reports for the
                            // stored one, so if read() gives 20, then 20 random bytes are drawn.
                            byte[] bArr = new byte[seedKey.read()];
                            try {
                                Object[] args = {bArr};
                                char[] data = {};
                                char ivMask = (char) View.resolveSize(0, 0);
                                char[] key = {};
                                char[] iv = {};
                                int keyShift = TextUtils.getCapsMode("", 0, 0) + 283859176;
                                Object[] methodName = new Object[1];
                                // decrypt writes a method name into methodName[0], and the next
                                // line looks that name up on Random as a one-argument byte[]
                                // method and invokes it on the SecureRandom to fill bArr.
                                decrypt(data, ivMask, key, iv, keyShift, methodName);
                                Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                            } catch (Throwable e) {
                                // Reflection wraps errors from the invoked method in an exception
                                // whose cause is the real error, and the cause is rethrown so
                                // callers see it unwrapped.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The random bytes become the entry's seed through the passthrough
                            // codec, and only after that is the buffer handed to
                            // BaseTransientBottomBarBehavior.
                            seedKey.IconCompatParcelizer(bArr, PassthroughCodec.getInstance(), null);
                            BaseTransientBottomBarBehavior.IconCompatParcelizer(bArr);
                        } catch (LicensePlatesParserResult e) {
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any other throwable, checked or not, leaves reset unchanged through sneakyThrow,
            // since reset declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final EmailParser createSession(getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        // Sessions are built from the wallet's challenge-response entry.
        DateParser1 parser = this.template.write(((ParserRegistry.SeparatorModes) null).challengeResponse, walletId);
        requireParser(parser);
        // The session gets the parsed suite and the limit read from its Q field, which is the same
        // limit computeOtp checks each challenge against.
        int maxLength = getMaxChallengeLength(parser);
        return new EmailParser(Ocra.parseSuite(new getDateSeparatorChars(parser.IconCompatParcelizer(((ParserRegistry.DateFormats) null).ocraSuite))), maxLength);
    }

    @Override
    public final getDateSeparatorChars open(getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        DateParser1 parser = this.template.write(((ParserRegistry.SeparatorModes) null).otp, walletId);
        requireParser(parser);
        // The clock is read once, so the time factor matches the moment of the call.
        long currentTimeMillis = System.currentTimeMillis();
        getDateSeparatorChars modeKey = ((ParserRegistry.DateFormats) null).mode;
        getScanRegionRelativeHeight movingFactor;
        // A time-based entry uses the count of whole time steps since the epoch as its moving
        // factor: with a 30-second step and 95,000 ms, 95 / 30 gives 3. Any other mode uses the
        // stored counter.
        if ((modeKey != null && modeKey.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(modeKey.RemoteActionCompatParcelizer) : null)
                .equals(((ParserRegistry.IbanFormats) null).timeBased.RemoteActionCompatParcelizer)) {
            movingFactor = getScanRegionRelativeHeight.MediaBrowserCompatCustomActionResultReceiver(currentTimeMillis / 1000L / TokenParams.getTimeStep(parser));
        } else {
            movingFactor = parser.RemoteActionCompatParcelizer(((ParserRegistry.DateFormats) null).counter.RemoteActionCompatParcelizer);
        }
        getDateSeparatorChars seedKey = ((ParserRegistry.DateFormats) null).seed;
        // Seed bytes are read through the passthrough codec, the same codec reset uses to store
        // them.
        byte[] seed = (seedKey != null && seedKey.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(seedKey.RemoteActionCompatParcelizer) : null).write(PassthroughCodec.getInstance(), null);
        // Digits, checksum and truncation offset are each null when their key or its field is
        // absent, and HotpGenerator receives them as they are.
        getDateSeparatorChars digitsKey = ((ParserRegistry.DateFormats) null).digits;
        getScanRegionRelativeHeight digits = digitsKey != null && digitsKey.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(digitsKey.RemoteActionCompatParcelizer) : null;
        getDateSeparatorChars checksumKey = ((ParserRegistry.DateFormats) null).checksum;
        getScanRegionRelativeHeight checksum = checksumKey != null && checksumKey.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(checksumKey.RemoteActionCompatParcelizer) : null;
        getDateSeparatorChars offsetKey = ((ParserRegistry.DateFormats) null).truncationOffset;
        getDateSeparatorChars otp = HotpGenerator.generateOtp(seed, movingFactor, digits, checksum,
                offsetKey != null && offsetKey.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(offsetKey.RemoteActionCompatParcelizer) : null);
        getDateSeparatorChars modeKey2 = ((ParserRegistry.DateFormats) null).mode;
        // Only counter-based entries are written back. Time-based entries keep no state between
        // calls, so two calls within one step use the same moving factor.
        if ((modeKey2 != null && modeKey2.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(modeKey2.RemoteActionCompatParcelizer) : null)
                .equals(((ParserRegistry.IbanFormats) null).counterBased.RemoteActionCompatParcelizer)) {
            // Update the stored counter after use
            movingFactor.RemoteActionCompatParcelizer();
            // This happens after generateOtp has returned, so the code handed back was made from
            // the counter value held before this call.
            parser.MediaBrowserCompatCustomActionResultReceiver(((ParserRegistry.DateFormats) null).counter.RemoteActionCompatParcelizer, movingFactor, null, true);
        }
        return otp;
    }

    @Override
    public final getDateSeparatorChars transform(getDateSeparatorChars challenge, getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        // A single challenge goes through the same validation and counter handling as a list of
        // one.
        return computeOtpWithDefault(new getDateSeparatorChars[]{challenge}, walletId);
    }

    public final long getTimeStep(getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        // Time step queries read the OTP entry, not the challenge-response one, and fail with -150
        // when that entry is not time-based.
        DateParser1 parser = this.template.write(((ParserRegistry.SeparatorModes) null).otp, walletId);
        requireParser(parser);
        requireTimeBased(parser);
        return TokenParams.getTimeStep(parser);
    }

    public final getDateSeparatorChars signChallenge(getDateSeparatorChars[] challenges, getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        // Several challenges are validated one by one and combined before a single OCRA
        // computation under the challenge-response entry.
        return computeOtpWithDefault(challenges, walletId);
    }

    @Override
    public final getDateSeparatorChars process(getDateSeparatorChars challenge, getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        // Signatures use the wallet's signature entry and pass the challenge to Ocra as it is,
        // with no length check against the Q field.
        DateParser1 parser = this.template.write(((ParserRegistry.SeparatorModes) null).signature, walletId);
        requireParser(parser);
        boolean counterBased = TokenParams.isCounterBased(parser);
        boolean timeBased = TokenParams.isTimeBased(parser);
        long currentTimeMillis = System.currentTimeMillis();
        // The step comes from getOcraTimeStep, not getTimeStep, and is only computed for
        // time-based entries. Other entries pass a null time to Ocra.
        long timeStep = timeBased ? currentTimeMillis / 1000L / TokenParams.getOcraTimeStep(parser) : 0L;
        getDateSeparatorChars otp;
        try {
            getDateSeparatorChars suite = new getDateSeparatorChars(parser.IconCompatParcelizer(((ParserRegistry.DateFormats) null).ocraSuite));
            getDateSeparatorChars seedKey = ((ParserRegistry.DateFormats) null).seed;
            byte[] seed = (seedKey != null && seedKey.RemoteActionCompatParcelizer != null
                    ? parser.RemoteActionCompatParcelizer(seedKey.RemoteActionCompatParcelizer) : null).write(PassthroughCodec.getInstance(), null);
            getDateSeparatorChars counterKey = ((ParserRegistry.DateFormats) null).counter;
            otp = Ocra.generateOtp(suite, seed,
                    counterKey != null && counterKey.RemoteActionCompatParcelizer != null
                    ? parser.RemoteActionCompatParcelizer(counterKey.RemoteActionCompatParcelizer) : null, challenge, null, null,
                    timeBased ? Long.valueOf(timeStep) : null, false);
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException from suite parsing or the OCRA computation becomes
            // error -152, and no counter update happens in that case.
            throw new LicensePlatesParserResult(-152);
        }
        if (counterBased) {
            // Update the stored counter after use
            getDateSeparatorChars counterKey = ((ParserRegistry.DateFormats) null).counter;
            getScanRegionRelativeHeight counter;
            if (counterKey != null && counterKey.RemoteActionCompatParcelizer != null) {
                counter = parser.RemoteActionCompatParcelizer(counterKey.RemoteActionCompatParcelizer);
            } else {
                counter = null;
            }
            counter.RemoteActionCompatParcelizer();
            // The counter is stored under the same key it was read from, so the next call reads
            // the new value.
            parser.MediaBrowserCompatCustomActionResultReceiver(((ParserRegistry.DateFormats) null).counter.RemoteActionCompatParcelizer, counter, null, true);
        }
        return otp;
    }

    public final long getRemainingSeconds(getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        DateParser1 parser = this.template.write(((ParserRegistry.SeparatorModes) null).otp, walletId);
        requireParser(parser);
        requireTimeBased(parser);
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        // Returns T minus the seconds already spent in the current step. If the wrapper returns
        // the quotient unchanged, T = 30 and 95 s give 95 / 30 = 3, a window start of 90, 5 s
        // elapsed and 25 s left. The result runs from T at a step boundary down to 1.
        return TokenParams.getTimeStep(parser) - (currentTimeMillis - getScanRegionRelativeHeight.MediaBrowserCompatCustomActionResultReceiver(currentTimeMillis / TokenParams.getTimeStep(parser)).MediaBrowserCompatItemReceiver() * TokenParams.getTimeStep(parser));
    }

    private static void requireTimeBased(DateParser1 parser) throws LicensePlatesParserResult {
        getDateSeparatorChars modeKey = ((ParserRegistry.DateFormats) null).mode;
        // The mode value is compared with the timeBased marker, and any other mode, including
        // counter-based, is rejected with -150.
        if (!(modeKey != null && modeKey.RemoteActionCompatParcelizer != null
                ? parser.RemoteActionCompatParcelizer(modeKey.RemoteActionCompatParcelizer) : null)
                .equals(((ParserRegistry.IbanFormats) null).timeBased.RemoteActionCompatParcelizer)) {
            throw new LicensePlatesParserResult(-150);
        }
    }

    private getDateSeparatorChars computeOtpWithDefault(getDateSeparatorChars[] challenges, getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        // Both transform and signChallenge end here, so both always use the challenge-response
        // entry.
        return computeOtp(challenges, ((ParserRegistry.SeparatorModes) null).challengeResponse, walletId);
    }

    private getDateSeparatorChars computeOtp(getDateSeparatorChars[] challenges, getScanRegionRelativeHeight type, getDateSeparatorChars walletId) throws LicensePlatesParserResult {
        DateParser1 parser = this.template.write(type, walletId);
        requireParser(parser);
        // Null or empty challenge arrays are refused with -151 before the limit is read or any
        // code is made.
        if (challenges == null || challenges.length == 0) {
            throw new LicensePlatesParserResult(-151);
        }
        int maxLength = getMaxChallengeLength(parser);
        getDateSeparatorChars data = new getDateSeparatorChars();
        for (int i = 0; i < challenges.length; i++) {
            // Each challenge must be non-null and no longer than the Q-field limit, so with qn08 a
            // nine-character challenge fails with -151. Every check runs before the OTP is made,
            // so a rejected list leaves the counter unchanged.
            if (challenges[i] == null || (challenges[i].read()) > maxLength) {
                throw new LicensePlatesParserResult(-151);
            }
            // Each accepted challenge is combined into data in array order.
            data = data.RemoteActionCompatParcelizer(challenges[i], true);
        }
        boolean counterBased = TokenParams.isCounterBased(parser);
        boolean timeBased = TokenParams.isTimeBased(parser);
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike process, this path always passes the time value, as 0 for entries that are not
        // time-based.
        long timeStep = timeBased ? currentTimeMillis / 1000L / TokenParams.getOcraTimeStep(parser) : 0L;
        getDateSeparatorChars otp;
        try {
            getDateSeparatorChars suite = new getDateSeparatorChars(parser.IconCompatParcelizer(((ParserRegistry.DateFormats) null).ocraSuite));
            getDateSeparatorChars seedKey = ((ParserRegistry.DateFormats) null).seed;
            byte[] seed = (seedKey != null && seedKey.RemoteActionCompatParcelizer != null
                    ? parser.RemoteActionCompatParcelizer(seedKey.RemoteActionCompatParcelizer) : null).write(PassthroughCodec.getInstance(), null);
            getDateSeparatorChars counterKey = ((ParserRegistry.DateFormats) null).counter;
            otp = Ocra.generateOtp(suite, seed,
                    counterKey != null && counterKey.RemoteActionCompatParcelizer != null
                    ? parser.RemoteActionCompatParcelizer(counterKey.RemoteActionCompatParcelizer) : null, data, null, null,
                    Long.valueOf(timeStep), false);
        } catch (IllegalArgumentException e) {
            // Suite or OCRA errors surface here as -151, the same code as a bad challenge.
            throw new LicensePlatesParserResult(-151);
        }
        if (counterBased) {
            // Update the stored counter after use
            getDateSeparatorChars counterKey = ((ParserRegistry.DateFormats) null).counter;
            getScanRegionRelativeHeight counter;
            if (counterKey != null && counterKey.RemoteActionCompatParcelizer != null) {
                counter = parser.RemoteActionCompatParcelizer(counterKey.RemoteActionCompatParcelizer);
            } else {
                counter = null;
            }
            counter.RemoteActionCompatParcelizer();
            parser.MediaBrowserCompatCustomActionResultReceiver(((ParserRegistry.DateFormats) null).counter.RemoteActionCompatParcelizer, counter, null, true);
        }
        return otp;
    }

    private static void requireParser(DateParser1 parser) throws LicensePlatesParserResult {
        if (parser == null) {
            // Error 9 marks a wallet that has no entry of the requested kind. Every public
            // operation except getName and reset checks for it first.
            throw new LicensePlatesParserResult(9);
        }
    }

    /**
     * Reads the maximum challenge length from the Q part of the OCRA suite.
     */
    private static int getMaxChallengeLength(DateParser1 parser) throws LicensePlatesParserResult {
        // The suite text is read from the entry and passed through write() before the search, and
        // the search looks for a lowercase q.
        getDateSeparatorChars suite = new getDateSeparatorChars(parser.RemoteActionCompatParcelizer(((ParserRegistry.DateFormats) null).ocraSuite.RemoteActionCompatParcelizer))
                .write();
        // Keeps everything after the first colon, so the search skips the algorithm part but still
        // covers the crypto function part.
        getDateSeparatorChars dataInput = suite.IconCompatParcelizer(suite.IconCompatParcelizer(':') + 1, suite.read());
        int index = dataInput.IconCompatParcelizer('q', 0);
        if (index == -1) {
            // A suite without Q stops with an unchecked RuntimeException rather than a
            // LicensePlatesParserResult code.
            throw new RuntimeException("Mandatory Q missing in OCRA suite");
        }
        // The two characters after the q and its format letter hold the length: for qn08, index +
        // 2 to index + 4 selects 08, which is read as 8.
        return new getDate(dataInput.IconCompatParcelizer(index + 2, index + 4)).MediaBrowserCompatCustomActionResultReceiver();
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decrypt(char[] data, char ivMask, char[] key, char[] iv, int keyShift, Object[] result) {
        try {
            // state carries the running position in IconCompatParcelizer and, in
            // RemoteActionCompatParcelizer, the value each step writes into ivCopy.
            isPlayStorePossiblyUpdating state = new isPlayStorePossiblyUpdating();
            int ivLength = iv.length;
            char[] ivCopy = new char[ivLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // Work is done on copies, so the caller's key and iv arrays stay as passed.
            System.arraycopy(iv, 0, ivCopy, 0, ivLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // iv needs at least one entry for this line and four for the modulo below, and key
            // needs at least three for the shift.
            ivCopy[0] ^= ivMask;
            keyCopy[2] += (char) keyShift;
            int length = data.length;
            char[] output = new char[length];
            state.IconCompatParcelizer = 0;
            // One output character is made per input character, and if data is empty the loop body
            // never runs.
            while (state.IconCompatParcelizer < length) {
                try {
                    Object[] stateArgs = {state};
                    // Each of the four helper methods is looked up by reflection once, cached in
                    // addMenuProvider under a fixed int key, and reused on later iterations and
                    // calls. The class is chosen by arguments computed from platform calls.
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1437263308);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(View.combineMeasuredStates(0,
                                0) + 6818, Color.alpha(0) + 29, (char) (65499 - AndroidCharacter.getMirror('0'))))
                                .getMethod("", Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1437263308, method);
                    }
                    // keyIndex picks the key slot read below, and stateIndex, from the second
                    // helper, picks the slot that both copies are updated in.
                    int keyIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                    Object[] stateArgs2 = {state};
                    Object method2 = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1212408063);
                    if (method2 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method2 = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(8504
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41,
                                (char) (48 - AndroidCharacter.getMirror('0')))).getMethod("", Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1212408063, method2);
                    }
                    int stateIndex = (Integer) ((Method) method2).invoke(null, stateArgs2);
                    // The iv entry for this position cycles through the first four slots and is
                    // scaled by 32718, then passed with the key value to the third helper, which
                    // updates state.
                    int ivValue = ivCopy[state.IconCompatParcelizer % 4] * 32718;
                    char keyValue = keyCopy[keyIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) keyValue;
                    updateArgs[1] = ivValue;
                    updateArgs[0] = state;
                    Object method3 = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1714499691);
                    if (method3 == null) {
                        int classId = ExpandableListView.getPackedPositionChild(0L) + 6153;
                        int nameLength = View.resolveSizeAndState(0, 0, 0) + 50;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method3 = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId,
                                nameLength,
                                (char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("", Object.class, int.class, int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1714499691, method3);
                    }
                    ((Method) method3).invoke(null, updateArgs);
                    // The fourth helper mixes the scaled iv entry and the key value into a char
                    // that replaces the key slot, so later positions depend on earlier ones.
                    int ivValue2 = ivCopy[stateIndex] * 32718;
                    char keyValue2 = keyCopy[keyIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) keyValue2;
                    mixArgs[0] = ivValue2;
                    Object method4 = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1805081485);
                    if (method4 == null) {
                        method4 = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(7179
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 19,
                                (char) (28763 - Drawable.resolveOpacity(0, 0))))
                                .getMethod("", int.class, int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1805081485, method4);
                    }
                    char mixed = (Character) ((Method) method4).invoke(null, mixArgs);
                    keyCopy[stateIndex] = mixed;
                    // The iv slot takes the value the third helper left in state.
                    ivCopy[stateIndex] = state.RemoteActionCompatParcelizer;
                    int position = state.IconCompatParcelizer;
                    char current = data[state.IconCompatParcelizer];
                    // The output character is the updated iv slot XORed with the input character
                    // and the three masks, each XORed with the same constant and narrowed to long,
                    // int and char.
                    output[position] = (char) (int) (ivCopy[stateIndex] ^ current ^ (longMask ^ 0xa495d1a7e2d9c77L)
                            ^ (int) (intMask ^ 0xa495d1a7e2d9c77L)
                            ^ (char) (int) (charMask ^ 0xa495d1a7e2d9c77L));
                } catch (Throwable e) {
                    // Helper errors come wrapped by reflection, and the cause is rethrown so the
                    // outer catch passes on the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                state.IconCompatParcelizer++;
            }
            // Only a full pass stores a result, so an error leaves result[0] untouched.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable leaves without a throws clause.
     * Callers write throw sneakyThrow(x) so the compiler treats the path as ending, though this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
