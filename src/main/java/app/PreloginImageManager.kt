/*
 * Keeps cached pre-login and product images up to date and serves the session metadata the rest of
 * the app reads. Most of the work runs during construction. It starts background jobs on the given
 * scope and dispatcher that fetch analytics events, the default background, product images and a
 * reactivation timer. It then runs flag-guarded steps on the calling thread that persist flags,
 * copy tokens into another store and reset stored values. The image jobs share per-key timestamps
 * in prefs through isFresh and write through imageStore, and loadPreloginBitmap reads those files
 * back. Most interface methods forward to prefs or userStore.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.microblink.MicroblinkSDK

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Jobs launched with the GlobalScope default belong to no owner; callers or tests can pass their
 * own scope and dispatcher.
 */
class PreloginImageManager(
    private val prefs: PreferenceStore,
    private val imageStore: ImageStore,
    private val server: ServerApi,
    private val userStore: UserStore,
    private val logSink: LogSink,
    private val session: Session,
    private val scope: CoroutineScope = GlobalScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SessionMetadata {

    /**
     * Held only in memory: every new instance starts false, and only markLoggedIn sets it.
     */
    private var loggedIn: Boolean = false
    private var initialized: Boolean = false
    /**
     * Assigned once at the end of init from DeviceInfo.sessionToken(), then returned unchanged by
     * hasPendingUpload.
     */
    private val hasPendingUpload: Boolean

    init {
        val url = StringCipher.dispatch(
            arrayOf<Any?>(),
            -1336463730,
            1336463735,
            System.currentTimeMillis().toInt()
        ) as String?
        val key = StringCipher.analyticsKey()
        if (url != null && key != null) {
            scope.launch(dispatcher) {
                var reported = false
                // Retries every second until events have been stored once
                while (true) {
                    try {
                        // session is cast to Context, so a Session that isn't a Context throws
                        // ClassCastException here, which the catch below handles.
                        val result = AnalyticsProxy.fetch(session as Context, url, key)
                        result?.apply {
                            this.token
                            this.flag
                            this.items.joinToString(",")
                            prefs.applyEvents(this)
                        }
                    } catch (error: Throwable) {
                        // Only the first failure is reported, so a long retry run does not send
                        // repeated reports.
                        if (!reported) {
                            ErrorReporter.report(error)
                            reported = true
                        }
                        // After a failure the loop retries only while prefs has no saved events.
                        // Any pass without an exception breaks out, even when fetch returned null.
                        if (prefs.savedEvents() == null) {
                            delay(1000L)
                            continue
                        }
                    }
                    break
                }
            }
        }
        scope.launch(dispatcher) {
            // isFresh(null) reads the default background's timestamp; true means it was never
            // updated or is at least a day old.
            if (isFresh(null)) {
                val current = loadPreloginBitmap(null)
                val bytes = server.fetchPreloginImage()
                val newBitmap = decodeBytes(bytes)
                // sameAs compares dimensions, config and pixels, so an identical download is not
                // rewritten.
                if (newBitmap != null && !newBitmap.sameAs(current)) {
                    imageStore.saveImage(bytes, "preloginBgImage.png", "persistData", true)
                    // The timestamp moves only after a changed image is saved, so an identical
                    // download leaves an old entry stale and the next construction fetches it
                    // again.
                    prefs.updateTimestamp(null, System.currentTimeMillis())
                }
            }
        }
        scope.launch(dispatcher) {
            val productList = server.fetchProductImages()
            for (product in productList) {
                // Example: "postLogin/productImage2" gives timestamp key "productImage2" and,
                // through toFileName, file "productImage2.png".
                val key = product.name.substringAfter("/")
                val image = ConfigLookup.find(productList, product.name)
                // Products with no image reference in the list are skipped before any network
                // call.
                if (image.isNullOrEmpty()) {
                    continue
                }
                if (!isFresh(key)) {
                    continue
                }
                val current = loadPreloginBitmap(product.name)
                val bytes = server.fetchImage(image)
                val newBitmap = decodeBytes(bytes)
                if (newBitmap == null || newBitmap.sameAs(current)) {
                    continue
                }
                imageStore.saveImage(bytes, toFileName(product.name), "persistData", true)
                prefs.updateTimestamp(key, System.currentTimeMillis())
            }
        }
        val licenseFlag = LicenseConfig.enabled
        // A failure while setting up the SDK or writing the log is swallowed, so construction
        // continues.
        try {
            MicroblinkSDK.setShowTrialLicenseWarning(false)
            logSink.log(
                StringCipher.dispatch(
                    arrayOf<Any?>(),
                    932699615,
                    -932699613,
                    System.currentTimeMillis().toInt()
                ) as String
            )
        } catch (e: Exception) {
        }
        // Each flag is handled separately, and persist returns at once for a flag already marked.
        if (StringCipher.shouldPersistFlags() && !StringCipher.isPersistSkipped()) {
            persist(true)
            persist(false)
        }
        // A token is copied as bytes into the "actinf" store only when the session reports one
        // stored. Both pref tokens are then cleared even if nothing was copied.
        if (StringCipher.shouldMigrateTokens()) {
            val store = KeyValueStore.open(session as Context, "actinf", true, false, null, 24)
            if (session.hasStoredToken(true)) {
                val v = prefs.tokenOne()
                if (v != null) {
                    store.edit().put("tk1", TokenCodec.toBytes(v)).apply()
                }
            }
            if (session.hasStoredToken(false)) {
                val v = prefs.tokenTwo()
                if (v != null) {
                    store.edit().put("tk2", TokenCodec.toBytes(v)).apply()
                }
            }
            prefs.clearTokenOne()
            prefs.clearTokenTwo()
        }
        if (StringCipher.shouldRefreshStoredValues()) {
            refreshStoredValue(true)
            refreshStoredValue(false)
        }
        scope.launch(dispatcher) {
            val timers = server.fetchTimers()
            val timerValue = ConfigLookup.find(timers, "preLogin/preloginSelfReactivationTimer")
            // A missing timer falls back to 20, and a value such as "45" becomes 45. A non-numeric
            // value throws NumberFormatException from toInt inside the job.
            val timerInt = if (timerValue != null) timerValue.toInt() else 20
            session.setReactivationTimer(timerInt)
        }
        // A side needs a reset only when four things hold: a token is stored, the CacheUtil check
        // passes, the side is linked or pending, and StoredValue's comparison of the current value
        // with the flag string fails.
        if (StringCipher.shouldVerifyStoredState()) {
            val savedState = session.primaryStore()
            val ts1 = savedState.handler()
            val ts2 = session.readFlagString(true).toString()
            val saved = session.secondaryStore()
            val kv1 = saved.handler()
            val kv2 = session.readFlagString(false).toString()
            val needReset1 = if (!session.hasStoredToken(true)) {
                false
            } else {
                val r = CacheUtil.dispatch(
                    arrayOf<Any?>(
                        ts1,
                        session as Context,
                        session.readFlagString(true).toString()
                    ),
                    -1684313210,
                    1684313211,
                    System.currentTimeMillis().toInt()
                ) as Boolean
                if (r && (session.isPrimaryLinked() || session.isPrimaryPending())) {
                    val result = ts1.get(session as Context)
                    !(StoredValue.dispatch(
                        arrayOf<Any?>(result, ts2),
                        -1186538589,
                        1186538602,
                        System.identityHashCode(result)
                    ) as Boolean)
                } else {
                    false
                }
            }
            val needReset2 = if (!session.hasStoredToken(false)) {
                false
            } else {
                val r = CacheUtil.dispatch(
                    arrayOf<Any?>(
                        kv1,
                        session as Context,
                        session.readFlagString(false).toString()
                    ),
                    -1684313210,
                    1684313211,
                    System.currentTimeMillis().toInt()
                ) as Boolean
                if (r && (session.isSecondaryLinked() || session.isSecondaryPending())) {
                    val result = kv1.get(session as Context)
                    !(StoredValue.dispatch(
                        arrayOf<Any?>(result, kv2),
                        -1186538589,
                        1186538602,
                        System.identityHashCode(result)
                    ) as Boolean)
                } else {
                    false
                }
            }
            // A reset writes the flag string back into the handler and the saved store, then sets
            // that side's flag in prefs.
            if (needReset1) {
                ts1.write(session as Context, ts2)
                CacheUtil.putString(savedState, ts2)
                prefs.setFlag(true, true)
            }
            if (needReset2) {
                kv1.write(session as Context, kv2)
                CacheUtil.putString(saved, kv2)
                prefs.setFlag(false, true)
            }
            if (needReset1 || needReset2) {
                // This put runs on ts1 whichever side was reset.
                ts1.put(session as Context, false, false)
            }
        }
        // Set on the calling thread while the launched jobs may still be running.
        initialized = true
        hasPendingUpload = DeviceInfo.sessionToken()
    }

    /**
     * Skips a flag already marked persisted. Otherwise it asks the server asynchronously and marks
     * the flag only when the call returns true, so a failed attempt is retried on a later
     * construction.
     */
    private fun persist(savedState: Boolean) {
        if (prefs.isPersisted(savedState)) {
            return
        }
        scope.launch(dispatcher) {
            val saved = server.persistFlag(savedState)
            if (saved) {
                prefs.markPersisted(savedState, true)
            }
        }
    }

    /**
     * Writes the session's stored value into the chosen store under the flag-string key, using a
     * two-String setter resolved by reflection. It returns without writing when no token is
     * stored, the store isn't of the resolved class, the key already has a value, or the value is
     * null.
     */
    private fun refreshStoredValue(savedState: Boolean) {
        if (!session.hasStoredToken(savedState)) {
            return
        }
        val saved = if (savedState) session.primaryStore() else session.secondaryStore()
        val value = session.storedValue(savedState)
        val key = session.readFlagString(savedState).toString()
        // The target class and its setter are resolved at runtime
        val targetClass = ClassResolver.resolve(
            4070 - MotionEvent.axisFromString(""),
            25 - View.MeasureSpec.getMode(0),
            (Process.getGidForName("") + 1).toChar()
        ) as Class<*>
        if (!targetClass.isInstance(saved)) {
            return
        }
        if (saved.get(key) != null) {
            return
        }
        if (value == null) {
            return
        }
        try {
            // The resolved Method is cached under a fixed id, so the reflection lookup runs only
            // while the cache lacks it.
            var method = ClassResolver.methodCache.get(796662071)
            if (method == null) {
                method = (ClassResolver.resolve(
                    4070 - TextUtils.indexOf("", '0', 0, 0),
                    24 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                ) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer",
                    String::class.java,
                    String::class.java
                )
                ClassResolver.methodCache.put(796662071, method)
            }
            (method as Method).invoke(saved, key, value)
        } catch (err: Throwable) {
            // Method.invoke wraps thrown errors in InvocationTargetException. Rethrowing the cause
            // surfaces the setter's own exception, and markRefreshed is then skipped.
            throw err.cause ?: err
        }
        session.markRefreshed(savedState)
    }

    // An entry counts as stale when it was never updated or is at least one day old
    private fun isFresh(key: String?): Boolean {
        // Example: an update 25 hours ago gives 90,000,000 ms, which is at least 86,400,000, so
        // true. An update 1 hour ago gives false, and 0 means never set.
        val last = prefs.lastUpdated(key)
        return last == 0L || System.currentTimeMillis() - last >= 86400000L
    }

    /**
     * Server bytes are Base64 text, and flag 0 is Base64.DEFAULT. Invalid Base64 throws
     * IllegalArgumentException, and decoded bytes that aren't an image make BitmapFactory return
     * null.
     */
    private fun decodeBytes(bytes: ByteArray?): Bitmap? {
        if (bytes == null) {
            return null
        }
        val raw = Base64.decode(bytes, 0)
        return BitmapFactory.decodeByteArray(raw, 0, raw.size)
    }

    override fun isFirstRun(): Boolean {
        return prefs.isFirstRun()
    }

    override fun deactivate() {
        prefs.setActive(false)
    }

    override fun isLoggedIn(): Boolean {
        return loggedIn
    }

    override fun markLoggedIn() {
        loggedIn = true
    }

    override fun hasPendingUpload(): Boolean {
        return hasPendingUpload
    }

    override fun isEnabled(listener: Boolean): Boolean {
        return prefs.isEnabled(listener)
    }

    override fun configJson(): String? {
        return userStore.readConfig()
    }

    override fun saveConfigJson(configJson: String) {
        userStore.writeConfig(configJson)
    }

    override fun isActivated(): Boolean {
        return prefs.isActivated()
    }

    override fun entries(): List<StoredEntry> {
        return userStore.loadEntries()
    }

    // Falls back to the default background when the named image is missing
    override suspend fun loadPreloginBitmap(imageName: String?): Bitmap? {
        // Runs on the injected dispatcher; a null or empty name goes straight to the default file.
        return withContext(dispatcher) {
            if (imageName != null && imageName.isNotEmpty()) {
                val bmp = imageStore.loadBitmap(toFileName(imageName), true)
                if (bmp != null) {
                    return@withContext bmp
                }
            }
            imageStore.loadBitmap("preloginBgImage.png", true)
        }
    }

    override fun clearCachedImages() {
        // Deletes asynchronously and removes only these five file names.
        scope.launch(dispatcher) {
            imageStore.clearImages(
                listOf(
                    "preloginBgImage.png",
                    toFileName("postLogin/productImage1"),
                    toFileName("postLogin/productImage2"),
                    toFileName("postLogin/productImage3"),
                    toFileName("postLogin/productImage4")
                )
            )
        }
    }

    override fun clearPreferences() {
        prefs.clear()
    }

    override fun fileList(): List<LogItem> {
        return userStore.fileList()
    }

    override fun logs(): List<LogItem> {
        return userStore.logs()
    }

    override fun fileStores(): List<FileStoreItem> {
        return userStore.fileStores()
    }

    override fun hasSelection(): Boolean {
        // -1 stands for no selected index.
        return prefs.selectedIndex() != -1
    }

    companion object {
        /**
         * Drops everything up to the first slash and adds ".png", so "postLogin/productImage1"
         * becomes "productImage1.png". A name without a slash keeps all its text.
         */
        fun toFileName(figure: String): String {
            val base = figure.substringAfter("/")
            return base + ".png"
        }
    }
}
