/*
 * Loads typefaces for font requests, either synchronously with an optional timeout or
 * asynchronously with delivery through a Handler, and caches successes by request and style. Both
 * fetch paths check the shared cache first. loadTypeface does the family lookup, checks each
 * font's result code, builds the Typeface and caches it. Asynchronous requests for a key that is
 * already loading join a pending list guarded by lock, and one completion callback drains that
 * list. Background loads run on a single-thread executor.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TypefaceLoader {
    /**
     * Maps each key whose asynchronous load is in flight to its waiting callbacks; it is only read
     * or changed while holding lock.
     */
    static final getLocale<String, ArrayList<requiresPropertyOrdering<TypefaceResult>>> pendingRequests = new getLocale<>();
    private static final ExecutorService executor;
    private static getTimeZone<String, Typeface> typefaceCache = new getTimeZone<>(16);
    static final Object lock = new Object();

    static {
        // One thread at most, no core threads kept, a 10-second idle timeout and an unbounded
        // queue, so loads run one at a time in submission order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new getFormatName.MediaBrowserCompatCustomActionResultReceiver("fonts-androidx", 10));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    TypefaceLoader() {
    }

    static final class TypefaceResult {
        final Typeface typeface;
        /**
         * 0 on success; loadTypeface and the fetch methods pass only nonzero codes to the int
         * constructor, which leaves typeface null.
         */
        final int resultCode;

        TypefaceResult(int i) {
            this.typeface = null;
            this.resultCode = i;
        }

        TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }

    /**
     * A timeout of -1 loads on the calling thread. Any other value runs the load on the executor
     * and waits up to timeout through getFormatName.write. If the wait is interrupted, the
     * callback gets -3 and null is returned.
     */
    static Typeface fetchTypefaceSync(final Context context, final canUseCharArrays request, final copy callback, final int style, int timeout) {
        final String cacheKey = createCacheKey(request, style);
        Typeface cached = typefaceCache.read(cacheKey);
        if (cached != null) {
            callback.RemoteActionCompatParcelizer(new TypefaceResult(cached));
            return cached;
        } else if (timeout == -1) {
            TypefaceResult result = loadTypeface(cacheKey, context, request, style);
            callback.RemoteActionCompatParcelizer(result);
            return result.typeface;
        } else {
            Callable<TypefaceResult> loader = new Callable<TypefaceResult>() {
                @Override
                public final TypefaceResult call() {
                    return TypefaceLoader.loadTypeface(cacheKey, context, request, style);
                }
            };
            try {
                TypefaceResult result = getFormatName.write(executor, loader, timeout);
                callback.RemoteActionCompatParcelizer(result);
                return result.typeface;
            } catch (InterruptedException unused) {
                callback.RemoteActionCompatParcelizer(new TypefaceResult(-3));
                return null;
            }
        }
    }

    /**
     * Returns a cached typeface at once. Otherwise it returns null and reports later through
     * callback, on the Handler of this thread's looper, or of the main looper when the thread has
     * none.
     */
    static Typeface fetchTypefaceAsync(final Context context, final canUseCharArrays request, final int style, final copy callback) {
        final String cacheKey = createCacheKey(request, style);
        Typeface cached = typefaceCache.read(cacheKey);
        if (cached != null) {
            callback.RemoteActionCompatParcelizer(new TypefaceResult(cached));
            return cached;
        }
        requiresPropertyOrdering<TypefaceResult> replyCallback = new requiresPropertyOrdering() {
            @Override // o.requiresPropertyOrdering
            public final void write(Object obj) {
                TypefaceResult typefaceResult = (TypefaceResult) obj;
                // A null result reaches the callback as code -3.
                if (typefaceResult == null) {
                    typefaceResult = new TypefaceResult(-3);
                }
                callback.RemoteActionCompatParcelizer(typefaceResult);
            }
        };
        // Requests for the same key share one load
        synchronized (lock) {
            ArrayList<requiresPropertyOrdering<TypefaceResult>> arrayList = pendingRequests.get(cacheKey);
            // A load for this key is already pending, so the callback only joins its list and no
            // second load is started.
            if (arrayList != null) {
                arrayList.add(replyCallback);
                return null;
            }
            ArrayList<requiresPropertyOrdering<TypefaceResult>> newList = new ArrayList<>();
            newList.add(replyCallback);
            pendingRequests.put(cacheKey, newList);
        }
        Callable<TypefaceResult> loader = new Callable<TypefaceResult>() {
            @Override
            public final TypefaceResult call() throws Exception {
                try {
                    return TypefaceLoader.loadTypeface(cacheKey, context, request, style);
                } catch (Throwable unused) {
                    return new TypefaceResult(-3);
                }
            }
        };
        requiresPropertyOrdering<TypefaceResult> completion = new requiresPropertyOrdering() {
            @Override // o.requiresPropertyOrdering
            public final void write(Object obj) {
                TypefaceResult typefaceResult = (TypefaceResult) obj;
                ArrayList<requiresPropertyOrdering<TypefaceResult>> arrayList;
                // The list is removed under lock, but its callbacks run outside the lock, so a
                // request arriving after removal starts a fresh load instead of joining a finished
                // one.
                synchronized (TypefaceLoader.lock) {
                    arrayList = TypefaceLoader.pendingRequests.get(cacheKey);
                    if (arrayList == null) {
                        return;
                    }
                    TypefaceLoader.pendingRequests.remove(cacheKey);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).write(typefaceResult);
                }
            }
        };
        Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        executor.execute(new getFormatName.RemoteActionCompatParcelizer(handler, loader, completion));
        return null;
    }

    /**
     * Key is the request's RemoteActionCompatParcelizer field, a dash, then the style; for example
     * "abc" with style 1 gives "abc-1".
     */
    private static String createCacheKey(canUseCharArrays request, int style) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.RemoteActionCompatParcelizer);
        sb.append("-");
        sb.append(style);
        return sb.toString();
    }

    static TypefaceResult loadTypeface(String cacheKey, Context context, canUseCharArrays request, int style) {
        int resultCode;
        getTimeZone<String, Typeface> cache = typefaceCache;
        Typeface cached = cache.read(cacheKey);
        // Checked again because a load queued earlier for the same key may already have filled the
        // cache.
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        try {
            createParser.RemoteActionCompatParcelizer familyResult = configure.Ac_(context, request, null);
            if (familyResult.read() != 0) {
                // A family status of 1 maps to -2; any other nonzero status maps to -3.
                resultCode = familyResult.read() == 1 ? -2 : -3;
            } else {
                createParser.IconCompatParcelizer[] fonts = familyResult.MediaBrowserCompatCustomActionResultReceiver();
                // An empty font list yields 1, the first failing font a positive code or -3
                if (fonts == null || fonts.length == 0) {
                    resultCode = 1;
                } else {
                    int length = fonts.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            resultCode = 0;
                            break;
                        }
                        // Example: font codes 0, 0, 2 stop at the third font with 2, while codes
                        // 0, -5 give -3.
                        resultCode = fonts[index].read();
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                resultCode = -3;
                            }
                            break;
                        }
                        index++;
                    }
                }
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface typeface = _reportBase64EOF.xR_(context, null, familyResult.MediaBrowserCompatCustomActionResultReceiver(), style);
            if (typeface != null) {
                // Only successes are cached, so failures are retried on the next request.
                cache.IconCompatParcelizer(cacheKey, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            // A PackageManager.NameNotFoundException during the lookup yields code -1.
            return new TypefaceResult(-1);
        }
    }
}
