/*
 * Routes a tapped push notification to a screen or a backend request, and also posts notifications
 * and keeps the push token. handleIntent reads the METADATA list and first checks whether the main
 * screen should open instead: a push TAN while the app is locked, a 3-D Secure request for the
 * mode the app is not in, or PushRouting's decision. Otherwise it tries push TAN, 3-D Secure,
 * mCash challenge and prelogin cases in that order, most adding a fromPrelogin item before a
 * RequestDialog. createPendingIntent writes the same METADATA list, and the biometric path hands
 * off to the callback classes.
 */
package o

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.text.Charsets
import o.CroatiaCombinedRecognizerTemplate
import o.CroatiaIdBackRecognizerResult
import o.CroatiaIdBackRecognizerTemplateResult
import o.canUseFor
import o.filterFinishArray
import o.getDefaultPropertyName
import o.shouldExtractDocumentNumber
import o.use
import o.writeTree

object PushNotificationHandler: NotificationIntentHandler, CroatiaIdBackRecognizerResult {

    const val messageTypeKey = "messageType"
    const val tacValidKey = "isTACValid"
    const val falseValue = "false"

    /**
     * At most one action happens per intent, since every branch returns or ends the method. If a
     * messageType item is present but no push TAN, 3-D Secure or mCash marker matches, nothing
     * happens.
     */
    override fun handleIntent(
        intent: Intent,
        activity: BaseActivity,
        templateHandler: TemplateHandler,
    ) {
        val provider = activity as Context
        val handler = App.from(provider)
        val metadataParams = arrayListOf<MetadataItem>()
        // Android 13 (API 33) added the typed getParcelableArrayListExtra; older versions only
        // have the deprecated untyped call.
        val metadata: ArrayList<MetadataItem>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("METADATA",
                MetadataItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("METADATA")
        }
        // A missing METADATA extra is treated as an empty list for the checks up to PushRouting;
        // the later branch tests for null itself.
        with(metadata ?: arrayListOf()) {
            if (PushTanHelper.isPushTan(this)) {
                // A push TAN on a locked app is not processed here; main opens with the original
                // extras and the method returns.
                val currentState = PushTanHelper.isAppLocked(provider)
                if (currentState) {
                    with(handler) {
                        openMain(activity as Activity, intent.extras)
                    }
                    return
                }
            }
        }
        if (Secure3DHelper.isSecure3D(metadata ?: arrayListOf())) {
            val appObject = App.from(provider)
            val qrCode = Secure3DHelper.isBankingRequest(metadata ?: arrayListOf(), provider)
            val accountType = appObject.isBankingMode()
            val appAccountTemplate = appObject.currentActivation()
            // Needs a current activation and differing modes, i.e. qrCode != accountType: a
            // banking request (true) while in token mode (false) opens main, while true/true
            // continues below.
            if (appAccountTemplate != null && ((qrCode && !accountType) || (!qrCode && accountType))) {
                with(handler) {
                    openMain(activity as Activity, intent.extras)
                }

                return
            }
        }
        // Only when PushRouting declines to open main is the metadata processed; otherwise the
        // final else opens main.
        if (!PushRouting.shouldOpenMain(metadata ?: arrayListOf(), provider)) {
            with(metadata) {
                if (this != null) {
                    // A background launch with a live session and an int SECTION gets a
                    // fromBackground=true item, added to the intent's list so the next copy
                    // includes it.
                    val backgroundResponse = intent.getBooleanExtra("fromBackground", false)
                    if (backgroundResponse) {
                        if ((provider.applicationContext as App).isSessionAlive()) {
                            if (find {it.key == "SECTION" && it.value?.equals("int", true) == true } != null) {
                                this.add(MetadataItem("fromBackground", backgroundResponse.toString()))
                            }
                        }
                    }
                    // From here metadataParams is the list that branches extend and send, while
                    // the find lookups still search the intent's list.
                    metadataParams.addAll(this)
                    // readable form of the metadata; the result is not used further
                    val metadataLog = StringBuilder()
                    for (param in metadataParams) {
                        metadataLog.append("${param.key} : ${param.value}")
                        metadataLog.append(", ")
                    }
                    metadataLog.toString()
                    if (PushTanHelper.isPushTan(metadataParams)) {
                        // isIntent=false: fromPrelogin becomes false when an activation exists and
                        // true otherwise.
                        addFromPrelogin(metadataParams, activity as Activity, false)
                        val mAppManager = App.from(
                            provider)
                        // false asks about token mode, matching setPushBanking(false); if refused,
                        // the branch still returns with nothing shown.
                        if(mAppManager.canHandlePush(false)) {
                            // getPushToken returns null when no token was ever stored, so this
                            // item's value can be null.
                            metadataParams.add(MetadataItem("common/pushHandle", getPushToken(provider)))
                            mAppManager.setPushBanking(false)
                            // pushtannologin, compared ignoring case, sends a review request
                            // marked service/token instead of the token push request.
                            if (PushTanHelper.getMessageType(metadataParams).equals("pushtannologin", true)) {
                                metadataParams.add(MetadataItem("common/serviceType", "service/token"))
                                RequestDialog.create(TemplateRequests.reviewRequest(mAppManager, "action/pushNotification", metadataParams)) { templateHandler.showTemplate(it ?: return@create) }.showIn(activity.supportFragmentManager)
                                return
                            }
                            // With a current activation the token push request goes out directly,
                            // without the biometric step below.
                            if (mAppManager.currentActivation() != null) {
                                RequestDialog.create(TokenTemplateRequests.pushRequest(mAppManager, "action/pushNotification", metadataParams)) { templateHandler.showTemplate(it ?: return@create) }.showIn(activity.supportFragmentManager)
                                return
                            }
                            // Without an activation: with token fingerprint on, biometrics unlock
                            // a key-store cipher, BiometricErrorCallback taking errors and
                            // CipherReviewCallback the cipher; otherwise PushAuthorizationActivity
                            // asks for authorization.
                            if (App.from(provider).tokenFingerprintEnabled) {
                                with((provider.applicationContext as App)) {
                                    // The negated key check is passed to both getCipher and
                                    // authenticate, so the two always get the same flag.
                                    val isQes = hasValidKey(isBankingMode())
                                    blinkLazy.authenticate(activity, canUseFor.RemoteActionCompatParcelizer(provider), tokenService().keyStore().getCipher(provider, blinkLazy.getKeyAlias(isBankingMode()), !isQes, FeatureFlags.useStrongBiometrics()), !isQes, BiometricErrorCallback(activity, metadataParams), CipherReviewCallback(this, activity, metadataParams, templateHandler))
                                }
                            } else {
                                with(activity) {
                                    startActivity(PushAuthorizationActivity.newIntent(provider, metadataParams))
                                }
                            }
                        }
                        // Returns even when canHandlePush refused, so a push TAN never falls
                        // through to the later checks.
                        return
                    }
                    if (Secure3DHelper.isSecure3D(metadataParams)) {
                        addFromPrelogin(metadataParams, activity as Activity, false)
                        val mAppManager = App.from(provider)
                        // qrCode drives the permission check, service type, fingerprint item and
                        // setPushBanking, so all four agree.
                        val qrCode = Secure3DHelper.isBankingRequest(metadataParams, provider)
                        if (mAppManager.canHandlePush(qrCode)) {
                            // Searches the intent's list, not metadataParams, so only a
                            // serviceType sent with the notification suppresses the default.
                            if (find { it.key == "common/serviceType" } == null) {
                                // Example: a banking request with no serviceType item gets
                                // service/banking; a token request gets service/token.
                                metadataParams.add(MetadataItem("common/serviceType", if (qrCode) "service/banking" else "service/token"))
                            }
                            // fingerprint state for payments or for the token
                            if (qrCode) {
                                metadataParams.add(MetadataItem("fingerprint/payment", mAppManager.isPaymentFingerprintEnabled().toString()))
                            } else {
                                metadataParams.add(MetadataItem("fingerprint/token", mAppManager.tokenFingerprintEnabled.toString()))
                            }
                            mAppManager.setPushBanking(qrCode)
                            RequestDialog.create(TemplateRequests.reviewRequest(mAppManager, "secure3D/review", metadataParams)) { templateHandler.showTemplate(it ?: return@create) }.showIn(activity.supportFragmentManager)
                        }
                        return
                    }

                    //MCASH
                    val mToken = find {it.key == "SECTION" }
                    // Only a SECTION of mcash_challenge, compared ignoring case, reaches the
                    // wallet review; a null value never matches.
                    if (mToken != null && mToken.value?.equals("mcash_challenge", true) == true) {
                        // isIntent=true, so with an activation fromPrelogin depends on whether a
                        // PreloginFragment is found in the session's fragment manager.
                        addFromPrelogin(metadataParams, activity as Activity, true)
                        RequestDialog.create(TemplateRequests.reviewRequest(provider.applicationContext as App, "wallet/mCashReview", metadataParams), TemplateForwarderTwo(templateHandler)).showIn(activity.supportFragmentManager)
                        return
                    }
                    val messageType = find { it.key == messageTypeKey }
                    if (messageType == null) {
                        // prelogin smart key sections
                        var presetTag = find { it.key == "SECTION" && it.value?.equals("int", true) == true }
                        if (presetTag != null) {
                            // This matches the value of any item, not only FOCUS_L1; the target
                            // itself is chosen from FOCUS_L1 below.
                            presetTag =  find { it.value?.lowercase(Locale.getDefault()) in listOf("prelogin:activate:token","prelogin:mobiletoken","prelogin:smartkey+security","prelogin:smartkey+settings","prelogin:smartkey+menu") }
                            if (presetTag != null) {
                                presetTag = find { it.key == "FOCUS_L1" }
                                if (presetTag != null) {
                                    val preTag = presetTag.value
                                    if (preTag != null) {
                                        with(activity) {
                                            // Three values share the menu target, e.g. FOCUS_L1 =
                                            // prelogin:mobiletoken opens prelogin:smartkey+menu; a
                                            // value outside all cases opens nothing.
                                            if (preTag.equals("prelogin:activate:token", true) || preTag.equals("prelogin:mobiletoken", true) || preTag.equals("prelogin:smartkey+menu", true)) {
                                                openSmartKey(activity, "prelogin:smartkey+menu")
                                            } else if (preTag.equals("prelogin:smartkey+settings", true)) {
                                                openSmartKey(activity, "prelogin:smartkey+settings")
                                            } else if (preTag.equals("prelogin:smartkey+security", true)) {
                                                openSmartKey(activity, "prelogin:smartkey+security")
                                            }
                                        }
                                    }
                                }
                                // Returns once a smart-key value is found, even if FOCUS_L1 is
                                // missing or unmatched, so prelogin authentication is skipped
                                // then.
                                return
                            }
                        }
                        //PRELOGIN AUTHENTICATION
                        addFromPrelogin(metadataParams, activity as Activity, true)
                        val mAppManager = App.from(
                            provider)
                        mAppManager.setPushBanking(true)
                        // Reached when no messageType item exists and no smart-key case returned
                        // above.
                        RequestDialog.create(
                            TemplateRequests.preloginRequest(
                                mAppManager,
                                "action/pushNotification",
                                metadataParams), TemplateForwarderOne(templateHandler)
                        ).showIn(
                            activity.supportFragmentManager)
                    }
                }
            }
        } else {
            with(activity) {
                with(handler) {
                    openMain(activity as Activity, intent.extras)
                }
            }
        }
    }


    /**
     * Adds exactly one fromPrelogin item: true without a current activation, otherwise !block.
     * isIntent=false gives block=true, so false; isIntent=true gives block=true only when a
     * SessionActivity's IconCompatParcelizer entries include one whose tagged fragment is a
     * PreloginFragment.
     */
    private fun addFromPrelogin(metadataParams: ArrayList<MetadataItem>, activity: Activity, isIntent: Boolean) {
        App.from(activity).currentActivation()?.let {
            // A null anywhere in this chain compares unequal to true, so block is false and
            // fromPrelogin true.
            val block = if (isIntent) {
                (activity as? SessionActivity)?.supportFragmentManager?.let { fragmentManager ->
                    fragmentManager.IconCompatParcelizer?.any {
                            entry ->
                        (fragmentManager.findFragmentByTag((entry as writeTree.MediaBrowserCompatCustomActionResultReceiver).RemoteActionCompatParcelizer()) is PreloginFragment)
                    }
                } == true
            } else {
                true
            }
            metadataParams.add(MetadataItem("fromPrelogin", (!block).toString()))
            return
        }
        metadataParams.add(MetadataItem("fromPrelogin", true.toString()))
    }

    override fun J_(): CroatiaCombinedRecognizerTemplate =
        shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer()

    /**
     * Created on first use in the lazy mode from shouldExtractDocumentNumber.write(); the
     * BiometricHelper is fetched by class from write() when this object is a
     * CroatiaIdBackRecognizerTemplateResult, otherwise through J_().
     */
    private val blinkLazy: BiometricHelper by lazy(shouldExtractDocumentNumber.write()) {
        val component: CroatiaIdBackRecognizerResult = this
        (if (component is CroatiaIdBackRecognizerTemplateResult) component.write()
        else component.J_().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer)
            .MediaBrowserCompatCustomActionResultReceiver(BiometricHelper::class, null, null)
    }

    /**
     * The in-memory FCM token wins; the fcmRegId preference written by storePushToken is the
     * fallback, and null means neither exists.
     */
    @JvmStatic
    fun getPushToken(context: Context): String? {
        return (context.applicationContext as App).getFcmToken()
            ?: (context.applicationContext as App).preferences()
                .getString("fcmRegId", null)
    }

    /**
     * A null token is ignored, keeping any stored one; otherwise it is set in memory and saved to
     * fcmRegId with apply(), which writes asynchronously.
     */
    @JvmStatic
    fun storePushToken(context: Context, token: String?) {
        if (token != null) {
            (context.applicationContext as App).setFcmToken(
                token).apply {
                (context.applicationContext as App).preferences()
                    .edit()
                    .putString("fcmRegId", token).apply()
            }
        }
    }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean {
        return getDefaultPropertyName.write(context).read()
    }

    /**
     * Base64 without line breaks of the SHA-256 over the UTF-8 bytes: the 32-byte digest always
     * gives 44 characters, ending in one = pad.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun String.sha256Base64(): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Delivery depends on the activity type: MainActivity opens the section, LauncherActivity
     * opens main with KEY_MTOKEN in the extras, FlowActivity gets a KEY_MTOKEN metadata item, any
     * other type does nothing.
     */
    private fun openSmartKey(activity: BaseActivity, logMessage: String) {
        when (activity) {
            is MainActivity -> activity.openSection(logMessage)
            is LauncherActivity -> {
                with(activity.applicationContext as App) {
                    openMain(activity as Activity, Bundle().apply { putString("KEY_MTOKEN", logMessage) })
                }
            }
            is FlowActivity -> activity.addMetadata(MetadataItem("KEY_MTOKEN", logMessage))
        }
    }

    /**
     * Always returns true; reposting with the same notificationId replaces the earlier
     * notification.
     */
    @JvmStatic
    fun showNotification(
        context: Context,
        id: String,
        data: Bundle,
        notificationId: Int,
        pendingIntent: PendingIntent,
    ): Boolean {
        // A null or empty title falls back to a fixed app name; the body tries content, then
        // messageBody, then a placeholder.
        val title = if (!data.getString("title").isNullOrEmpty())
            data.getString("title")!!
        else
            "Business Smart Banking"
        val body = data.getString("content") ?: data.getString("messageBody") ?: "Empty body"

        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        // Channels exist from Android O (API 26) and must exist before notify; the id serves as
        // both channel id and visible name.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(id,
                    id,
                    NotificationManager.IMPORTANCE_HIGH)
            )
        }

        val builder: use.IconCompatParcelizer = use.IconCompatParcelizer(context, "")
            .MediaBrowserCompatCustomActionResultReceiver(id)
            .MediaBrowserCompatCustomActionResultReceiver(body as CharSequence)
            .IconCompatParcelizer(title as CharSequence)
            .read(true)
            .RemoteActionCompatParcelizer(5)
            .MediaBrowserCompatCustomActionResultReceiver(use.write().RemoteActionCompatParcelizer(body as CharSequence) as use.MediaDescriptionCompat)
            .vR_(bitmap)
            .MediaBrowserCompatCustomActionResultReceiver(R.drawable.ic_navigation_small_icon)
        with(pendingIntent) {
            if (this != null) {
                builder.vP_(this)
            }
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(notificationId, builder.vN_())
        return true
    }

    @JvmStatic
    fun createPendingIntent(
        context: Context,
        extras: Bundle,
        type: String,
        requestCode: Int,
    ): PendingIntent {
        val intent = Intent(context.applicationContext, NotificationActivity::class.java).apply {
            putExtra("NOTIFICATION_ID", requestCode)
            putParcelableArrayListExtra("METADATA", extras.bundleToMetadataList())
            putExtra("type", type)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        // ONE_SHOT lets the intent fire once; IMMUTABLE exists from API 23. The flags are separate
        // bits, so + equals a bitwise or.
        val flags = PendingIntent.FLAG_ONE_SHOT + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // requestCode is also NOTIFICATION_ID; PendingIntents with different request codes stay
        // distinct instead of reusing an existing one.
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    /**
     * Keeps only values getString returns non-null, so non-String values are skipped; a failure on
     * one key is caught and the remaining keys are still copied.
     */
    private fun Bundle.bundleToMetadataList(): ArrayList<MetadataItem> {
        val bundle = this
        val metadataList = ArrayList<MetadataItem>(bundle.keySet().size)
        bundle.keySet().forEach {
            try {
                bundle.getString(it)?.let { backendMap ->
                    metadataList.add(MetadataItem(it, backendMap))
                }
            } catch (e: Throwable) {
                DebugLog.enabled
            }
        }
        return metadataList
    }

    /**
     * Hands a new intent with a fixed action and no extras to KQ_, the same path
     * SecureReviewLauncher uses for tokenStatusChanged.
     */
    @JvmStatic
    fun storeBroadcast(context: Context) {
        with(Intent("hr.telleza.android.muci.ui.IP_BROADCAST_INTENT")) {
            filterFinishArray.RemoteActionCompatParcelizer(context).KQ_(this)
        }
    }
}
