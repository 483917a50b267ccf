/*
 * Provides a demo-account authentication provider. Activation fetches a download id from a remote
 * action and stores it under the account id. Login, refresh and account resolution only wrap the
 * given id, with no network call and no storage access. Stored values are read back by id and
 * cleared by writing null. Lower-level operations (cipher lookup, status queries, settings) go
 * through the nested bridge, which looks up static methods on a class loaded at runtime, passes
 * itself as the first argument, and caches each resolved Method in a shared cache under a fixed
 * integer key.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CrashlyticsFileMarker(private val storage: CrashlyticsPersistence, private val api: CrashlyticsController) : ESRBRatingProvider<DurationUnitJvmOps, AuthToken, LocalizationProviders, RemoteConfigComponent> {

    /**
     * Created once for each provider instance, and getReflectionProvider returns this same object
     * every time.
     */
    private val bridge: TransformedText<DurationUnitJvmOps, AuthToken, LocalizationProviders, RemoteConfigComponent> = ReflectiveBridge()

    override fun getReflectionProvider(): TransformedText<DurationUnitJvmOps, AuthToken, LocalizationProviders, RemoteConfigComponent> {
        return bridge
    }

    // Fetches the demo user's download id and stores it under the given account id.
    override fun initiateAuth(id: String, credential: Credential, secondCredential: Credential, code: String?, scope: CoroutineScope): Deferred<DebugSessionObserver<DurationUnitJvmOps>> {
        // Runs on the IO dispatcher because it waits on a request. Any Exception raised inside the
        // try, including the response's own error and the missing-key case, comes back as the
        // error of the result rather than being thrown to the caller.
        return scope.async(Dispatchers.IO) {
            try {
                // Invoking the value returned by request gives a Deferred, and awaiting it gives
                // either an error or a list of key/value entries.
                val sessionData: DebugSessionObserver<List<ConfigEntry>> = ApiCalls.request(api, "action/fetchDemoUserData", null, scope)().await()

                val error = sessionData.error
                if (error != null) {
                    throw error
                } else {
                    val valueComponents = sessionData.value
                    val value: String? = if (valueComponents != null) {
                        // Only the first entry with exactly this key is used, and later duplicates
                        // are ignored. A null list, or a list without the key, leaves value null
                        // and leads to the activation failure below.
                        valueComponents.firstOrNull { it.key == "login/demoUserDownloadId" }?.value
                    } else null
                    if (value != null) {
                        // Stored under the caller's id, so getRemoteConfig(id) later returns this
                        // value until clearSession overwrites it with null.
                        storage.putString(id, value)
                        DebugSessionObserver(DurationUnitJvmOps(id))
                    } else {
                        // Thrown inside the try, so the caller sees it only as the error field of
                        // the returned result.
                        throw AppError.MlLlmSetupMonitor(33, "Activation failed")
                    }
                }
            } catch (e: Exception) {
                DebugSessionObserver(error = e)
            }
        }
    }

    /**
     * Both credentials and the cipher are ignored. Any id succeeds, and the coroutine runs on the
     * scope's own dispatcher.
     */
    override fun loginWithCipher(id: String, credential: Credential, secondCredential: Credential, cipher: Cipher?, scope: CoroutineScope): Deferred<DebugSessionObserver<DurationUnitJvmOps>> {
        return scope.async {
            DebugSessionObserver(DurationUnitJvmOps(id))
        }
    }

    /**
     * Clears by storing null under the id rather than removing the key, then reports success.
     */
    override fun clearSession(id: String, scope: CoroutineScope): Deferred<DebugSessionObserver<Unit>> {
        return scope.async {
            storage.putString(id, null)
            DebugSessionObserver(Unit)
        }
    }

    /**
     * Returns whatever storage holds for the id, normally the download id saved during activation.
     */
    override fun getRemoteConfig(id: String): String {
        return storage.getString(id)
    }

    /**
     * Returns the same constant for every id.
     */
    override fun processSessionData(id: String): String {
        return "demo"
    }

    /**
     * Like login, this ignores the credential and wraps the id unchanged.
     */
    override fun refreshClient(id: String, credential: Credential, scope: CoroutineScope): Deferred<DebugSessionObserver<DurationUnitJvmOps>> {
        return scope.async {
            DebugSessionObserver(
                    DurationUnitJvmOps(id)
            )
        }
    }

    // Delegates to methods of a class loaded at runtime; resolved methods are cached by id.
    class ReflectiveBridge internal constructor() : TransformedText<DurationUnitJvmOps, AuthToken, LocalizationProviders, RemoteConfigComponent> {
        /**
         * Nothing in this class assigns it, so getConfig returns null.
         */
        private val config: HandlerConfig? = null

        /**
         * Completes with Unit without reading providers.
         */
        override fun confirm(providers: LocalizationProviders, scope: CoroutineScope): Deferred<DebugSessionObserver<Unit>> {
            return scope.async {
                DebugSessionObserver(Unit)
            }
        }

        override fun onBindViewHolder(context: Context?): CrashlyticsDebugInfo? {
            try {
                val args = arrayOf<Any?>(this, context)
                // The key is fixed for this operation. On a miss, the class is loaded, the method
                // is looked up by name and parameter types, and the result is stored, so later
                // calls skip the lookup.
                var method = DynamiteModuleDynamiteLoaderClassLoader.methodCache[1874053772]
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.loadHiddenClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 3527, Color.red(0) + 82,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", TransformedText::class.java, Context::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache[1874053772] = method
                }
                // The method is static, so the receiver is null. The args order (bridge, context)
                // must match the parameter types given to getMethod.
                return (method as Method).invoke(null, *args) as CrashlyticsDebugInfo?
            } catch (th: Throwable) {
                // Reflection wraps the target's exception, so rethrowing the cause lets callers
                // see the original exception. A throwable without a cause is rethrown unchanged.
                // Every bridge method uses this same pattern.
                throw th.cause ?: th
            }
        }

        override fun applySettings(context: Context?, first: Boolean, second: Boolean) {
            try {
                val args = arrayOf<Any?>(this, context, first, second)
                var method = DynamiteModuleDynamiteLoaderClassLoader.methodCache[1942764841]
                if (method == null) {
                    // These values are only read when the cache misses, to build the loader
                    // arguments.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (DynamiteModuleDynamiteLoaderClassLoader.loadHiddenClass(
                            elapsedRealtime.compareTo(0L) + 3526,
                            packedPositionForChild.compareTo(0L) + 83,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    ) as Class<*>).getMethod("IconCompatParcelizer", TransformedText::class.java, Context::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE)
                    // Cached under its own key, separate from the other methods named
                    // IconCompatParcelizer, because the parameter lists differ.
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache[1942764841] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        /**
         * Intentionally empty: the token is dropped.
         */
        override fun updateToken(token: AuthToken) {
        }

        /**
         * Returns the Cipher produced by the loaded method.
         */
        override fun getLocalizationProviders(context: Context?, key: String?, first: Boolean, second: Boolean): Cipher? {
            try {
                val args = arrayOf<Any?>(this, context, key, first, second)
                var method = DynamiteModuleDynamiteLoaderClassLoader.methodCache[-1433312062]
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.loadHiddenClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3527,
                            82 - (ViewConfiguration.getKeyRepeatDelay() shr 16), Color.red(0).toChar()
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", TransformedText::class.java, Context::class.java, String::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE)
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache[-1433312062] = method
                }
                // A null result passes through the nullable cast.
                return (method as Method).invoke(null, *args) as Cipher?
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        /**
         * Only the account name is used to build the result.
         */
        override fun resolveAccount(account: RemoteConfigComponent, scope: CoroutineScope): Deferred<DebugSessionObserver<DurationUnitJvmOps>> {
            return scope.async {
                DebugSessionObserver(DurationUnitJvmOps(account.accountName))
            }
        }

        /**
         * The result of the invoked method is discarded, so only its side effects matter.
         */
        override fun register(context: Context?, key: String?) {
            try {
                val args = arrayOf<Any?>(this, context, key)
                var method = DynamiteModuleDynamiteLoaderClassLoader.methodCache[644357984]
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.loadHiddenClass(
                            TextUtils.getCapsMode("", 0, 0) + 3527, Gravity.getAbsoluteGravity(0, 0) + 82,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>).getMethod("write", TransformedText::class.java, Context::class.java, String::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache[644357984] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        override fun verifyCipher(cipher: Cipher?, flag: Boolean): Boolean {
            try {
                val args = arrayOf<Any?>(this, cipher, flag)
                var method = DynamiteModuleDynamiteLoaderClassLoader.methodCache[1819355236]
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.loadHiddenClass(
                            TextUtils.getCapsMode("", 0, 0) + 3527, View.combineMeasuredStates(0, 0) + 82,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    ) as Class<*>).getMethod("IconCompatParcelizer", TransformedText::class.java, Cipher::class.java, java.lang.Boolean.TYPE)
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache[1819355236] = method
                }
                // The return value is unboxed here, so the target must return a non-null Boolean
                // or the cast throws inside the try.
                return (method as Method).invoke(null, *args) as Boolean
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        override fun queryStatus(context: Context?, key: String?, flag: Boolean): Int {
            try {
                val args = arrayOf<Any?>(this, context, key, flag)
                var method = DynamiteModuleDynamiteLoaderClassLoader.methodCache[-2079411406]
                if (method == null) {
                    // Computed only on a cache miss, where they feed the loader arguments.
                    val classId = 3526 - MotionEvent.axisFromString("")
                    val classLength = TextUtils.indexOf("", '0') + 83
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (DynamiteModuleDynamiteLoaderClassLoader.loadHiddenClass(
                            classId, classLength, (1 - elapsedRealtime.compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", TransformedText::class.java, Context::class.java, String::class.java, java.lang.Boolean.TYPE)
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache[-2079411406] = method
                }
                // As with verifyCipher, the target must return a non-null Integer for this cast to
                // succeed.
                return (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        override fun getConfig(): HandlerConfig? {
            return config
        }

        /**
         * Returns false regardless of the context or the flag.
         */
        override fun isProgressive(context: Context, flag: Boolean): Boolean {
            return false
        }
    }
}
