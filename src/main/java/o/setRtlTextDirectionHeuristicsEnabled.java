/*
 * Runs a SafetyNet attestation flow and reports a failed device-integrity verdict to a weakly held
 * listener. When any of the three identifiers is supplied, the instance is configured: a
 * background task fetches a server nonce through requestCallback, attest sends it to SafetyNet,
 * and read(Object) posts the returned JWS back through verifyCallback. Without identifiers, a
 * local nonce of 24 random bytes plus a timestamped sample string is attested and the JWS payload
 * is checked on the device by verifyJws. Attestation failures reach read(Exception), which
 * schedules a delayed message on retryHelper; write(boolean) is the retry entry point. Server
 * tasks share one two-thread executor that shutdown stops.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

final class setRtlTextDirectionHeuristicsEnabled implements UnwrappingBeanPropertyWriter, typeSerializer, setExpandedTitleTextColor.RemoteActionCompatParcelizer {
    /**
     * Mixed with a constant to seed unwrap.read and passed as the third argument of every
     * per-character decode call.
     */
    private static long stringKey = 7241802829196235310L;
    /**
     * True when at least one identifier is non-null after trimming. Either server callback clears
     * it on failure, so later retries take the local-nonce path.
     */
    boolean configured;
    /**
     * Server nonce after Base64 decoding, kept so write(true) can attest the same bytes again.
     */
    byte[] requestBytes;
    /**
     * Last JWS from SafetyNet, reused by verifyCallback's failure path when debugLogging is set.
     */
    String jwsResult;
    /**
     * Weak so this instance does not keep the listener alive; every use checks get() for null.
     */
    WeakReference<setExpandedTitleTextAppearance> listenerRef;
    boolean debugLogging;
    /**
     * Retry scheduler built with this instance as its callback; its read field counts failed
     * attempts.
     */
    private final setExpandedTitleTextColor retryHelper;
    private SafetyNetClient safetyNetClient;
    private Context context;
    private String apiKey;
    private String primaryId;
    private String secondaryId;
    private String tertiaryId;
    private setCradleVerticalOffset.write<setFabCradleMargin> requestCallback;
    private setCradleVerticalOffset.write<setFabCradleRoundedCornerRadius> verifyCallback;
    private ExecutorService executor;
    private String contextKey;
    private String packageName;
    private List<String> packageCertHashes;

    // Decodes an obfuscated string and stores the result in out[0]
    private static void decodeLookupName(int offset, char[] encoded, Object[] out) {
        // unwrap.read yields a buffer whose first four chars act as a header. Each later char is
        // replaced by the result of a static method "o", and a method "l" then updates the shared
        // state. Both methods are found by reflection and cached in addMenuProvider under fixed
        // ids, so the lookup runs only on a cache miss.
        try {
            unwrap state = new unwrap();
            char[] chars = unwrap.read(stringKey ^ 0x4157fb682ee4d85fL, encoded, offset);

            // The for header has no update clause. Only the call to "l" receives state, so it is
            // that call that moves the counter forward and ends the loop.
            for (state.MediaBrowserCompatCustomActionResultReceiver = 4; state.MediaBrowserCompatCustomActionResultReceiver < chars.length; ) {
                state.RemoteActionCompatParcelizer = state.MediaBrowserCompatCustomActionResultReceiver - 4;
                int index = state.MediaBrowserCompatCustomActionResultReceiver;
                // The modulo cycles through the four header chars. For example, index 6 is mixed
                // with chars[2].
                long mixed = chars[state.MediaBrowserCompatCustomActionResultReceiver] ^ chars[state.MediaBrowserCompatCustomActionResultReceiver % 4];
                long position = state.RemoteActionCompatParcelizer;
                long key = stringKey;
                try {
                    Object[] args = new Object[]{mixed, position, key};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(936567134);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(4840 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -16777187 - Color.rgb(0, 0, 0), (char) (30846 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                        method = type.getMethod("o", long.class, long.class, long.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(936567134, method);
                    }

                    chars[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // gives the caller the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = new Object[]{state, state};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1385456587);
                    if (method == null) {
                        Class<?> type = (Class<?>) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(9613 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.argb(0, 0, 0, 0) + 29, (char) Color.green(0));
                        method = type.getMethod("l", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1385456587, method);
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

            // The four header chars are dropped, so the result has chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    setRtlTextDirectionHeuristicsEnabled(Context context, String apiKey, String primaryId, String secondaryId, boolean debugLogging, String tertiaryId, setExpandedTitleTextAppearance listener) {
        // On success with a non-null payload, the Base64 nonce (flag 0 means default decoding) is
        // stored and attested. A successful result with a null payload does nothing. On failure
        // the instance becomes unconfigured and, only in debug mode, attests a local sample nonce.
        this.requestCallback = new setCradleVerticalOffset.write<setFabCradleMargin>() {
            @Override
            public final void write(setTitleEnabled<setFabCradleMargin> result) {
                if (result != null && result.read) {
                    setFabCradleMargin response = result.write;
                    if (response != null && response.read != null) {
                        setRtlTextDirectionHeuristicsEnabled.this.requestBytes = Base64.decode(response.read, 0);
                        setRtlTextDirectionHeuristicsEnabled.this.attest(setRtlTextDirectionHeuristicsEnabled.this.requestBytes);
                    }
                } else {
                    setRtlTextDirectionHeuristicsEnabled.this.configured = false;
                    if (setRtlTextDirectionHeuristicsEnabled.this.debugLogging) {
                        String sample = "Safety Net Sample: " + System.currentTimeMillis();
                        setRtlTextDirectionHeuristicsEnabled.this.attest(setRtlTextDirectionHeuristicsEnabled.createRequestBytes(sample));
                    }

                }
            }
        };
        // Interprets the server verdict. Two string checks and a 1–63 status code decide which
        // listener methods fire. A null result or body clears configured and, in debug mode, falls
        // back to checking the saved JWS locally.
        this.verifyCallback = new setCradleVerticalOffset.write<setFabCradleRoundedCornerRadius>() {
            @Override
            public final void write(setTitleEnabled<setFabCradleRoundedCornerRadius> result) {
                boolean blocked = false;
                if (result != null && result.write != null) {
                    int statusCode = result.write.IconCompatParcelizer;
                    String firstCheck = result.write.MediaBrowserCompatCustomActionResultReceiver;
                    String secondCheck = result.write.RemoteActionCompatParcelizer;
                    Boolean[] flags = new Boolean[]{false, false, false, false, false, false};
                    // Expands the status code into six flag bits, most significant bit first
                    if (statusCode > 0 && statusCode <= 63) {
                        int bit = 0;

                        // Trace for code 5: the loop sets flags to T,F,T,F,F,F and reversal gives
                        // F,F,F,T,F,T. So flags[5] is the lowest bit and flags[4] the next. Codes
                        // outside 1–63 leave every flag false.
                        for (; statusCode > 0; statusCode /= 2) {
                            if (bit <= 5) {
                                flags[bit] = statusCode % 2 == 1;
                            }

                            ++bit;
                        }

                        // Arrays.asList is backed by the array, so this reverses flags in place.
                        Collections.reverse(Arrays.asList(flags));
                    }

                    boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
                    // Both checks must read "false" after trimming, ignoring case. A null in
                    // either skips this branch.
                    if (firstCheck != null && firstCheck.trim().equalsIgnoreCase("false") && secondCheck != null && secondCheck.trim().equalsIgnoreCase("false")) {
                        if (setRtlTextDirectionHeuristicsEnabled.this.listenerRef != null && setRtlTextDirectionHeuristicsEnabled.this.listenerRef.get() != null) {
                            setRtlTextDirectionHeuristicsEnabled.this.listenerRef.get().RemoteActionCompatParcelizer();
                        }

                        blocked = true;
                    }

                    // Fires when the branch above ran, or when the second check is "false" and
                    // either of the two lowest status bits is set. In the first case the listener
                    // receives both calls in order.
                    if ((secondCheck != null && secondCheck.trim().equalsIgnoreCase("false") && (flags[5] || flags[4]) || blocked)
                            && setRtlTextDirectionHeuristicsEnabled.this.listenerRef != null && setRtlTextDirectionHeuristicsEnabled.this.listenerRef.get() != null) {
                        setRtlTextDirectionHeuristicsEnabled.this.listenerRef.get().MediaBrowserCompatCustomActionResultReceiver();
                        return;
                    }
                } else {
                    setRtlTextDirectionHeuristicsEnabled.this.configured = false;
                    if (setRtlTextDirectionHeuristicsEnabled.this.debugLogging) {
                        setRtlTextDirectionHeuristicsEnabled.this.verifyJws(setRtlTextDirectionHeuristicsEnabled.this.jwsResult);
                    }

                }
            }
        };
        this.context = context;
        this.apiKey = apiKey;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.debugLogging = debugLogging;
        this.tertiaryId = tertiaryId;
        this.listenerRef = new WeakReference<>(listener);
        // Trimming happens before the configured test. A blank identifier becomes "" and still
        // counts as present.
        if (this.primaryId != null) {
            this.primaryId = this.primaryId.trim();
        }

        if (this.secondaryId != null) {
            this.secondaryId = this.secondaryId.trim();
        }

        if (this.tertiaryId != null) {
            this.tertiaryId = this.tertiaryId.trim();
        }

        this.configured = this.primaryId != null || this.secondaryId != null || this.tertiaryId != null;
        // After write(), the attempt counter is reset to 0. The first failure then computes 2^0
        // and waits 500 ms.
        this.retryHelper = new setExpandedTitleTextColor(this);
        this.retryHelper.write();
        this.retryHelper.read = 0;
        this.executor = Executors.newFixedThreadPool(2);
        // The identifiers are converted and package data collected only here. Unconfigured
        // instances leave contextKey, packageName and packageCertHashes null.
        if (this.configured) {
            this.secondaryId = setScrimAnimationDuration.MediaBrowserCompatCustomActionResultReceiver(this.secondaryId);
            this.tertiaryId = setScrimAnimationDuration.MediaBrowserCompatCustomActionResultReceiver(this.tertiaryId);
            this.contextKey = setScrimAnimationDuration.read(setScrimAnimationDuration.RemoteActionCompatParcelizer(this.context));
            this.packageName = this.context.getPackageName();
            this.packageCertHashes = setScrimAnimationDuration.read(this.context);
        }

    }

    /**
     * Chooses the server-nonce or local-nonce path. Any exception is swallowed, so nothing is
     * retried from here.
     */
    final void requestAttestation() {
        try {
            if (this.configured) {
                this.submitRequest();
            } else {
                String sample = "Safety Net Sample: " + System.currentTimeMillis();
                this.attest(createRequestBytes(sample));
            }
        } catch (Exception e) {
            boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
        }

    }

    /**
     * Packs the identifiers with the context key, package name and certificate hashes. If the
     * executor is already shut down, the task is silently dropped.
     */
    private void submitRequest() {
        setFabCradleMargin request = new setFabCradleMargin(this.primaryId, this.secondaryId, this.tertiaryId, this.contextKey, this.packageName, this.packageCertHashes);
        setBackgroundTint task = new setBackgroundTint(request, this.requestCallback);
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.submit(task);
        }

    }

    /**
     * The SafetyNet client is created on first use and reused. This instance is registered on the
     * returned task for both outcomes, and any throwable raised here is swallowed.
     */
    final void attest(byte[] bytes) {
        try {
            if (this.safetyNetClient == null) {
                this.safetyNetClient = SafetyNet.getClient(this.context);
            }

            ((failForEmpty) this.safetyNetClient.attest(bytes, this.apiKey)).RemoteActionCompatParcelizer(this).IconCompatParcelizer(this);
        } catch (Throwable e) {
            boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
        }
    }

    final void verifyJws(String jws) {
        if (jws == null) {
            return;
        }

        try {
            // A JWS has header, payload and signature separated by dots. Any other part count is
            // ignored.
            String[] parts = jws.split("\\.");
            if (parts.length != 3) {
                boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
                return;
            }

            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE));
            JSONObject json = new JSONObject(payload);
            // A missing basicIntegrity defaults to true, so the listener then never fires.
            boolean basicIntegrity = true;
            if (json.has("basicIntegrity")) {
                basicIntegrity = json.getBoolean("basicIntegrity");
            }

            // The listener fires only when ctsProfileMatch is present and false and basicIntegrity
            // is false. For example, {"ctsProfileMatch":false} alone triggers nothing.
            if (json.has("ctsProfileMatch") && !json.getBoolean("ctsProfileMatch") && !basicIntegrity) {
                if (this.listenerRef != null && this.listenerRef.get() != null) {
                    this.listenerRef.get().MediaBrowserCompatCustomActionResultReceiver();
                    return;
                }
            }
        } catch (Exception e) {
            boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
        }

    }

    /**
     * Clears the helper's callback references before shutting down the executor.
     * ExecutorService.shutdown still runs tasks already submitted, so a callback can arrive
     * afterwards.
     */
    final void shutdown() {
        try {
            boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
            if (this.retryHelper != null) {
                setExpandedTitleTextColor helper = this.retryHelper;
                helper.write = null;
                helper.write();
                helper.IconCompatParcelizer = null;
            }

            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.shutdown();
                return;
            }
        } catch (Exception e) {
            boolean debug = setHyphenationFrequency.RemoteActionCompatParcelizer_3;
        }

    }

    @Override
    public final void read(Object result) {
        SafetyNetApi.AttestationResponse response = (SafetyNetApi.AttestationResponse) result;
        if (response != null) {
            String jws = response.getJwsResult();
            // Stored before dispatch so verifyCallback's failure path can reuse this JWS.
            this.jwsResult = jws;
            if (this.configured) {
                setFabAlignmentModeAndReplaceMenu request = new setFabAlignmentModeAndReplaceMenu(this.primaryId, this.secondaryId, this.tertiaryId, this.contextKey, jws);
                setFabAlignmentMode task = new setFabAlignmentMode(request, this.verifyCallback);
                if (this.executor != null && !this.executor.isShutdown()) {
                    this.executor.submit(task);
                }
            } else {
                this.verifyJws(jws);
            }
        }

    }

    /**
     * Increments the attempt count under the helper's lock. The delay is 500 ms × 2^(attempts−1):
     * attempt 1 waits 500 ms, attempt 3 waits 2000 ms, with no cap in this method. The handler is
     * created on first failure.
     */
    @Override
    public final void read(Exception error) {
        if (this.retryHelper != null) {
            setExpandedTitleTextColor helper = this.retryHelper;
            synchronized (helper) {
                ++helper.read;
                helper.write();
                // Exponential backoff: 500 ms doubled per failed attempt
                long factor = (long) Math.pow(2.0, Math.max(0, helper.read - 1));
                if (helper.IconCompatParcelizer == null) {
                    helper.IconCompatParcelizer = new setExpandedTitleTextColor.write(helper);
                }

                helper.IconCompatParcelizer.sendEmptyMessageDelayed(1420, factor * 500L);
            }
        }

    }

    /**
     * A false argument is ignored. A configured instance that already holds a server nonce
     * re-attests it; otherwise the whole request starts over.
     */
    @Override
    public final void write(boolean retry) {
        if (retry) {
            if (this.configured && this.requestBytes != null) {
                this.attest(this.requestBytes);
            } else {
                this.requestAttestation();
            }
        }

    }

    /**
     * Returns 24 random bytes followed by the sample's bytes in the platform default charset. If a
     * write fails it returns null instead of throwing.
     */
    static byte[] createRequestBytes(String sample) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] randomBytes = new byte[24];
            SecureRandom random = new SecureRandom();
            try {
                Object[] args = new Object[]{randomBytes};
                int offset = -TextUtils.lastIndexOf("", '0', 0, 0);
                char[] encoded = {'\u1e85', '\u1eeb', '\u6ab9', '\ud791', '\ua0ad', '\u430b', '\uf0d5', '\uaff2', '\u3703',
                        '\u54e1', '\ufdd9', '\u79a7', '\u4d7e'};
                Object[] name = new Object[1];
                decodeLookupName(offset, encoded, name);
                // Invokes a Random method looked up by the decoded name on the random buffer
                Random.class.getMethod((String) name[0], byte[].class).invoke(random, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                stream.write(randomBytes);
                stream.write(sample.getBytes());
            } catch (IOException e) {
                return null;
            }
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged without being
     * declared. The return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
