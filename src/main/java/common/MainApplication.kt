package common

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.ProgressBar
import androidx.biometric.BiometricManager
import java.util.Locale
import android.location.Location
import androidx.databinding.DataBindingUtil
import app.StartBinderMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import o.RpcModule
import o.SessionRecord
import o.session
import org.koin.core.context.stopKoin

/**
 * The application. The code reaches it as MainApplication, App, BaseApplication, BaseApp and
 * AppApplication; this is the one class behind those names.
 */
open class MainApplication : Application(), HandlerProvider, SecureStorage, o.ApplicationRecognizer {

    private val screens = AppScreens()

    override fun onCreate() {
        super.onCreate()
        // Firebase (Crashlytics, messaging) from the google-services values of the app's resources.
        com.google.firebase.FirebaseApp.initializeApp(this)
        app.AnalyticsReporter.start(this)
        DataBindingUtil.addMapper(StartBinderMapper())
        DataBindingUtil.addMapper(hr.telleza.android.ae.core.DataBinderMapperImpl())
        startKoin {
            androidContext(this@MainApplication)
            modules(AppModules.startModule, session, RpcModule.module, core.ScreenTracker.module, app.AnalyticsTrackerImpl.module, BankComponent.module, app.AppResources.module)
        }
    }

    /** The app's key store (hr/telleza/android/crypto/SecureStorage) hides its names: its keys can't be read here. */
    override fun readKey(algorithm: String, keyId: String, create: Boolean): ByteArray? =
        throw UnsupportedOperationException("the key store is hidden")

    override fun getCryptoParams(): Any? = throw UnsupportedOperationException("the key store is hidden")

    /** Called when the process's application ends (under a test runner); stops the container it started. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /** The bank's async group calls by name (getAsyncGroupData, ...Public, ...Protected) and its list pages (getListElements), made with the container's client. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getHandler(type: kotlin.reflect.KClass<T>, name: String): T {
        require(type == GroupDataHandler::class || type == ListElementsHandler::class || type == ValidationHandler::class) { "No handler of type ${type.simpleName}" }
        val client = GlobalContext.get().get<o.ScreenClient>()
        val calls = o.ScreenClient.RpcCalls
        return when (name) {
            "getAsyncGroupData" -> GroupDataHandler { tag, params -> calls.getAsyncGroupData(client, tag, params) }
            "getAsyncGroupDataPublic" -> GroupDataHandler { tag, params -> calls.getAsyncGroupDataPublic(client, tag, params) }
            "getAsyncGroupDataProtected" -> GroupDataHandler { tag, params -> calls.getAsyncGroupDataProtected(client, tag, params) }
            "getListElements" -> ListElementsHandler { tag, offset, limit, params -> calls.getListElements(client, tag, offset, limit, params) }
            "silentActionPublic" -> ValidationHandler { tag, params -> calls.silentActionPublic(client, tag, params) }
            "silentActionProtected" -> ValidationHandler { tag, params -> calls.silentActionProtected(client, tag, params) }
            else -> throw IllegalArgumentException("No group data handler $name")
        } as T
    }

    /** Whether the session record the container holds has a session of the bank's server. */
    fun hasSession(): Boolean = GlobalContext.get().get<SessionRecord>().hasSession()

    /** The signed-in customer's id (sent with analytics events); null while none is known. */
    var customerId: String? = null

    /** The app's own settings (its default shared preferences). */
    fun preferences(): SharedPreferences = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)

    /** The language the app is shown in (the device's). */
    fun language(): String = Locale.getDefault().language

    /** The locale the app is shown in (the device's), as app.TextEditView uppercases its hints. */
    val locale: Locale get() = Locale.getDefault()

    fun appName(): String = applicationInfo.loadLabel(packageManager).toString()

    fun appInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

    fun isLoggedIn(): Boolean = hasSession()

    /** Whether the device can authenticate with a fingerprint (a strong biometric). */
    fun isFingerprintAvailable(): Boolean =
        BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /** Whether the user turned fingerprint on for logging in (setting "fingerprint/login"). */
    fun isFingerprintLoginEnabled(): Boolean = preferences().getString("fingerprint/login", "").toBoolean()

    /** Whether the user turned fingerprint on for confirming payments (setting "fingerprint/payment"). */
    fun isFingerprintConfirmationEnabled(): Boolean = preferences().getString("fingerprint/payment", "").toBoolean()

    /** Whether the user turned fingerprint on for the token (setting "fingerprint/token"). */
    fun isTokenFingerprintEnabled(): Boolean = preferences().getString("fingerprint/token", "").toBoolean()

    /** Debuggable builds log what they track. */
    fun isLoggingEnabled(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The activity classes the app opens for its main destinations. */
    fun screens(): AppScreens = screens

    /** The device's last location the app was told of (only with the location feature on). */
    var location: Location? = null

    /** Whether the app uses the device's location (branch finder); off unless a flavour of the app turns it on. */
    open fun isLocationFeatureEnabled(): Boolean = false

    /** Whether text keeps its size whatever the system font scale; off unless a flavour turns it on. */
    open fun isFontScaleFixed(): Boolean = false

    /** Whether the app reads the bank's SMS codes itself; off unless a flavour turns it on. */
    open fun isSmsReadingEnabled(): Boolean = false

    /** Whether the app's windows are kept out of screenshots (FLAG_SECURE); off unless a flavour turns it on. */
    open fun isSecureWindowEnabled(): Boolean = false

    /** Whether screens send their tracking values, and whether the user agreed to it; flavour switches, off unless a flavour turns them on. */
    open fun isTrackingEnabled(): Boolean = false
    open fun isTrackingConsentGiven(): Boolean = false

    /** Takes the values a screen hands over once it is set up; what the app does with them is declared nowhere in the tree. */
    open fun onActivityInitialized(activity: android.app.Activity, values: android.os.Bundle): Unit =
        throw UnsupportedOperationException("no receiver of a screen's values is declared in the tree")

    /** The app's user: the customer the bank knows by [customerId] (anonymous while none is known). Named apart from Context.getUser (the Android user). */
    fun appUser(): o.User = o.User(customerId)

    /** Set when a login is asked for (app.LoginFlow), before it is known whether one can start. */
    private var loginRequested = false

    fun setLoginRequested(requested: Boolean) {
        loginRequested = requested
    }

    /** Whether a login can start: with [requireUser], only for a customer the app knows (not anonymous). */
    fun isLoginAvailable(requireUser: Boolean): Boolean = !requireUser || !o.isAnonymousUser(appUser())

    /** The bank's session the app holds (null when none). */
    fun savedSession(): String? = GlobalContext.get().get<SessionRecord>().sessionId

    /** Whether the user chose the PIN over biometrics for logging in (setting "login/pinPreferred", off unless set); [consume]: the choice holds for this login only and is then cleared. */
    fun isPinPreferred(consume: Boolean): Boolean {
        val preferred = preferences().getString("login/pinPreferred", "").toBoolean()
        if (consume && preferred) preferences().edit().remove("login/pinPreferred").apply()
        return preferred
    }

    /** Whether [userId] has a biometric login key: the app's key store (hr/telleza/android/crypto) hides its names, it can't be asked here. */
    fun hasBiometricKey(userId: String?): Boolean = throw UnsupportedOperationException("the key store is hidden")

    /** The app's security objects (the biometric cipher factory is the hidden key store's). */
    fun securityComponent(): app.SecurityComponent = throw UnsupportedOperationException("the key store is hidden")

    /** The device's id (Settings.Secure.ANDROID_ID) the bank knows this device by. */
    fun deviceId(): String = android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()

    private var loginResult: o.LoginResponse<*>? = null

    /** Keeps the answer of the last login (null: none, or the attempt failed). */
    fun setLoginResult(result: o.LoginResponse<*>?) {
        loginResult = result
    }

    /** Whether an action's request needs a login first: while there is no session of the bank. */
    fun requiresLoginForNavigation(): Boolean = !hasSession()

    /** Whether a navigation's request shows the progress dialog (blocking the screen) while it runs. */
    open fun isNavigationBlocking(): Boolean = true

    /** Whether the user lets the app show notifications. */
    fun appNotificationsEnabled(): Boolean = androidx.core.app.NotificationManagerCompat.from(this).areNotificationsEnabled()

    /** Whether push notifications are on: the device is registered (setting "push/registered") and notifications are allowed. */
    fun isPushEnabled(): Boolean = preferences().getBoolean("push/registered", false) && appNotificationsEnabled()

    fun setPushRegistered(registered: Boolean) {
        preferences().edit().putBoolean("push/registered", registered).apply()
    }

    /** The language the user chose for the app (o.LanguageStore); null while none is chosen. */
    fun selectedLanguage(): String? = o.LanguageStore(preferences()).getLanguage()

    /** The id of the token's download (setting "token/downloadId"); null before an activation. */
    fun downloadId(): String? = preferences().getString("token/downloadId", null)

    /** The download id of the banking activation ([banking]) or of the token (as downloadId()). */
    fun getDownloadId(banking: Boolean): String? = preferences().getString(if (banking) "banking/downloadId" else "token/downloadId", null)

    /** Drops the token's download (the bank no longer accepts the token). */
    fun invalidateToken() {
        preferences().edit().remove("token/downloadId").apply()
    }

    /** Whether the app is still being registered: no token has been downloaded yet. */
    fun isRegistrationFlow(): Boolean = downloadId() == null

    /** The app's dependency container. */
    fun dependencies(): Koin = GlobalContext.get()

    /** The loading dialog (a spinner) a screen shows while its view model works. */
    fun createDialog(context: Context, cancelable: Boolean): Dialog =
        Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(cancelable)
        }

    /** What the root check found. */
    class RootState(val isRooted: Boolean)

    companion object {
        @JvmStatic
        fun from(context: Context): MainApplication = context.applicationContext as MainApplication

        /** The root check of the screens: runs the root detector's checks and gives their verdict. */
        @JvmStatic
        fun checkRoot(context: Context): RootState = RootState(app.RootChecks.isRooted(context))

        /** A hidden member resolver; the member it names is hidden. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, a: Int, b: Int, c: Int): Any =
            throw UnsupportedOperationException("member name is hidden")

        /** The user's session as the screens of [context] see it. */
        @JvmStatic
        fun session(context: Context): AppSession = AppSession(context)
    }
}
