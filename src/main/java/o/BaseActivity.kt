/*
 * Serves as the shared base for screens. Lifecycle callbacks drive the session timeout, location
 * updates, local notification broadcasts and the SMS retriever, and handleAction routes action
 * objects by their type string. Runtime permission requests store a FlowStep in
 * pendingPermissionRequest, and onRequestPermissionsResult later resolves that step. Results of
 * started activities come back through onActivityResult, which handles request codes 1000, 2000
 * and 2001 itself and passes other codes to the registered listeners. Contact picking needs
 * contactSelection and currentAction set before the picker returns, because resolveContactUri,
 * checkContactsPermission and showContactsSelector read them.
 */
package o

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.R
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ActionAbstract
import app.ActionHandler as ActionDispatcher
import app.FlowStep
import app.MultiActionsAction
import app.NavigateStaticAction
import app.PermissionItem
import app.SmsRetrieverReceiver
import common.MainApplication
import core.AEScreenHost
import core.ChildBackStackListener
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.muci.ui.lock.TimeoutReceiver
import java.lang.reflect.Method
import kotlin.math.roundToInt
import model.ActionContactsSelectorDialog as ContactsSelectorAction
import model.ActionPermission as PermissionAction
import o.RecognizerResultState as ContactSelection

/**
 * Implements DeferredActions.Receiver by running each deferred action at once. Implements
 * SmsRetrieverReceiver.SmsListener by handing SMS text to smsCallback, or keeping it in
 * pendingSmsMessage when no callback is set.
 */
abstract class BaseActivity : ParentActivity(), DeferredActions.Receiver, SmsRetrieverReceiver.SmsListener {

    /**
     * Receives SMS text from onSmsReceived while it is assigned to smsCallback.
     */
    interface SmsCallback {
        fun onSmsMessage(message: String)
    }

    /** A screen that takes the back key first: it is consumed when [handleBackPress] answers true. */
    interface BackPressHandler {
        fun handleBackPress(): Boolean
    }

    /**
     * timeoutReceiver is lateinit and onUserInteraction reads it, so it is assigned here, before
     * any user input can reach the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound screens take their timeout from their own base (o.BaseTimeoutActivity, o.TimeoutBindingActivity).
        timeoutReceiver = TimeoutReceiver(this, this !is app.BaseBindingActivity<*>)

        // A 20 dp bottom inset is published before any window insets arrive. For example, at a
        // density of 2.75 this gives 20 × 2.75 = 55 px.
        val bottomSafetyNetDp = 20
        val bottomSafetyNetPx = (bottomSafetyNetDp * resources.displayMetrics.density).roundToInt()
        bottomInset.update(bottomSafetyNetPx)

        // On each inset pass the system window's bottom inset is sent to bottomInset. The same
        // insets object is returned, so child views still receive it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content)) { view, insets ->
            ViewCompat.onApplyWindowInsets(view, insets)
            bottomInset.update(insets.systemWindowInsetBottom)
            insets
        }

        // A ChildBackStackListener is registered on the activity's fragment manager. This code
        // does not remove it.
        val fragmentManager = supportFragmentManager
        val backStackListener = ChildBackStackListener(fragmentManager)
        fragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    // ─────── Location ───────

    private fun startLocationUpdates() {
        // The flag is set before observing, so neither onResume nor onRequestPermissionsResult
        // starts a second observer from this instance. Each location the helper delivers is pushed
        // to the session.
        locationUpdatesStarted = true
        val locationCallback: (Location) -> Unit = {
            MainApplication.session(this).updateLocation(it)
        }
        LocationHelper(this).observeLocation(this, Observer(locationCallback))
    }

    // ─────── Lifecycle Hooks ───────

    override fun onResume() {
        super.onResume()

        // ActivityWatcher is told of the resume only after 300 ms. onPause removes every pending
        // callback on resumeHandler, so a pause within those 300 ms drops the resume notice,
        // although onPaused is still called.
        resumeHandler.postDelayed({
            ActivityWatcher.onResumed(this)
        }, 300)
        ForegroundActivity.set(this)

        val app = applicationContext as MainApplication
        // Updates start only when the location feature is enabled, fine location is granted and
        // this instance has not started them yet. The flag is never reset, so a single observer is
        // kept across later resumes.
        if (app.isLocationFeatureEnabled() &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            !locationUpdatesStarted
        ) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        ForegroundActivity.clear()
        resumeHandler.removeCallbacksAndMessages(null)
        ActivityWatcher.onPaused(this)
    }

    override fun onDestroy() {
        // The SMS receiver is unregistered before super.onDestroy, while the activity can still
        // unregister receivers.
        stopSmsReceiver()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, this means "NOTIFICATION_INTENT" local broadcasts are received only
        // while the activity is started. The lazy receiver is built on the first onStart.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, IntentFilter("NOTIFICATION_INTENT"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(notificationReceiver)
    }

    // ─────── Override Configurations (Font Scale / DPI) ───────

    override fun attachBaseContext(newBase: Context) {
        // An empty Configuration is passed only when a font-scale or density adjustment could
        // apply. This gives applyOverrideConfiguration below something to modify.
        super.attachBaseContext(newBase)
        val app = applicationContext as MainApplication
        if (app.isFontScaleFixed() || DeviceInfo.isLargeScreen()) {
            applyOverrideConfiguration(Configuration())
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        val app = applicationContext as MainApplication
        // The font scale is forced to 1, so the system font size setting does not change text
        // size.
        if (app.isFontScaleFixed() && overrideConfiguration != null) {
            overrideConfiguration.fontScale = 1f
        }
        // DENSITY_DEVICE_STABLE needs API 24, hence the version check. The limit equals stable ×
        // 0.4 × widthPixels / densityDpi. For example, stable 480, densityDpi 480 and width 1000
        // give 0.48 dpi per pixel and a limit of 480 × 0.4 / 0.48 = 400. Because 480 > 400, the
        // density becomes 400. At width 1200 the limit is 480, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && DeviceInfo.isLargeScreen()) {
            val displayMetrics = baseContext.resources.displayMetrics
            val densityPerPixel = displayMetrics.densityDpi.toDouble() / displayMetrics.widthPixels
            val baseDensity = DisplayMetrics.DENSITY_DEVICE_STABLE * 0.4 / densityPerPixel
            if (displayMetrics.densityDpi > baseDensity) {
                // toInt truncates the limit. When overrideConfiguration is null, nothing is set.
                overrideConfiguration?.densityDpi = baseDensity.toInt()
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    // ─────── Activity Results ───────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Request code 1000 carries a parcelable "postAction". The current screen runs it.
            // This activity handles it instead when currentScreen() is null or performAction
            // yields null.
            requestCode == 1000 && resultCode == Activity.RESULT_OK -> {
                data?.getParcelableExtra<ActionAbstract>("postAction")?.let { action ->
                    currentScreen()?.performAction(action) ?: handleAction(action)
                }
            }
            // This is the contact picker's result. The resolved action runs only on the current
            // screen, and it is dropped when no screen is shown.
            requestCode == 2000 && resultCode == Activity.RESULT_OK -> {
                val contactUri = data?.data
                val contactTemplate = contactUri?.let { resolveContactUri(it) }
                contactTemplate?.let {
                    currentScreen()?.performAction(it)
                }
            }
            // Code 2001 is the code openAppSettings uses. On return, with any result code, the
            // permission is rechecked without the dialog, so the selector opens if access was
            // granted in settings.
            requestCode == 2001 -> {
                checkContactsPermission(false)
            }
            else -> {
                // All other codes reach every listener, including codes 1000 and 2000 when the
                // result is not RESULT_OK.
                listeners.forEach { it.onResult(requestCode, resultCode, data) }
            }
        }
    }

    /**
     * Reads the picked contact's identifier and display name and merges them into the action
     * template held by contactSelection. Both the phone-number and email identifier types read
     * column "data1". Returns null when the query returns no cursor, the cursor has no row, or
     * contactSelection is null.
     */
    private fun resolveContactUri(contactUri: Uri): ActionAbstract? {
        val identifierType = contactSelection?.identifierType
        val targetIdentifier =
            if (identifierType == "contactIdentifierType/phoneNumber" ||
                identifierType == "contactIdentifierType/email"
            ) {
                "data1"
            } else {
                ""
            }

        val projection = arrayOf(
            targetIdentifier,
            "display_name"
        )

        // use closes the cursor on every path. contactSelection is copied to a local value so it
        // can be smart-cast.
        return contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->

            val selection = contactSelection

            if (cursor.moveToFirst() && selection != null) {
                // All whitespace is removed from the identifier, so "091 123 4567" becomes
                // "0911234567". A missing column yields a null value instead of an error.
                val fieldsList = mutableListOf(
                    FieldValue(
                        selection.identifierKey,
                        cursor
                            .getColumnIndex(targetIdentifier)
                            .takeIf { it != -1 }
                            ?.let { cursor.getString(it) }
                            ?.replace(Regex("\\s"), "")
                    )
                )
                // The display name is added only when extraData is set, and extraData is used as
                // its key.
                selection.extraData?.let { value ->
                    fieldsList.add(
                        FieldValue(
                            value,
                            cursor
                                .getColumnIndex("display_name")
                                .takeIf { it != -1 }
                                ?.let { cursor.getString(it) }
                        )
                    )
                }

                // FieldsAction gets the new fields appended after its existing ones. PrefillAction
                // has its contactValues replaced. MultiActionsAction applies the same rules to
                // each child of those two types. Any other template is returned unchanged. In
                // every case the template object itself is modified and returned.
                when (val template = selection.selectAction) {
                    is FieldsAction -> {
                        template.fields = ArrayList<FieldValue>().apply {
                            addAll(template.fields)
                            addAll(fieldsList)
                        }
                        template
                    }
                    is PrefillAction -> {
                        template.contactValues = fieldsList
                        template
                    }
                    is MultiActionsAction -> {
                        template.actions.forEach {
                            when (it) {
                                is FieldsAction -> {
                                    it.fields = ArrayList<FieldValue>().apply {
                                        addAll(it.fields)
                                        addAll(fieldsList)
                                    }
                                }
                                is PrefillAction -> {
                                    it.contactValues = fieldsList
                                }
                            }
                        }
                        template
                    }
                    else -> template
                }
            } else {
                null
            }
        }
    }


    // ─────── ActivityCompat ───────

    /** Elements of the screens told when a permission they asked for (common.PermissionRequestInfo) is granted. */
    val permissionListeners: MutableList<common.PermissionResultListener> = mutableListOf()

    /**
     * The permission is rechecked with checkSelfPermission rather than read from grantResults. If
     * location is granted while the device's location service is off, the settings dialog is shown
     * and the method returns without calling onPermissionGranted, leaving the pending step in
     * place.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val request = pendingPermissionRequest
        if (request != null && requestCode == request.requestCode) {
            val permission = pendingPermissionRequest?.permission ?: return
            if (ActivityCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Location is matched both by its "permissionType/location" name and by the
                // manifest fine-location name.
                if (permission == "permissionType/location" || permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    if (!isLocationEnabled(this)) {
                        showLocationSettingsDialog()
                        return
                    } else if (!locationUpdatesStarted) {
                        startLocationUpdates()
                    }
                }
                pendingPermissionRequest?.onPermissionGranted(this)
            } else {
                pendingPermissionRequest?.onPermissionDenied(this)
            }
        } else if (requestCode == 11111) {
            // Request code 11111 rechecks contacts access, taking the show-dialog flag from
            // DeviceInfo.dispatch.
            checkContactsPermission(
                DeviceInfo.dispatch(arrayOf<Any>(), -81069409, 81069409, System.currentTimeMillis().toInt()) as Boolean
            )
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * When READ_CONTACTS is granted, the selector opens only if currentAction is a contacts
     * selector action. Otherwise, with showDialog set, a non-cancelable dialog appears. Its
     * positive button opens app settings through AppSettingsClickListener, and its negative button
     * has no listener.
     */
    private fun checkContactsPermission(showDialog: Boolean) {
        val permResult =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)

        if (permResult == PackageManager.PERMISSION_GRANTED) {
            if (currentAction?.actionType() == "ActionContactsSelectorDialog") {
                showContactsSelector()
            }
            return
        }
        if (showDialog) {
            val builder = SimpleDialog.Builder(this)
            val params = builder.params
            params.title = params.context.getText(2131886637)
            params.message = params.context.getText(2131886541)
            val settingsListener = AppSettingsClickListener(this)
            params.positiveButtonText = params.context.getText(2131886635)
            params.positiveButtonListener = settingsListener
            params.negativeButtonText = params.context.getText(2131886636)
            params.negativeButtonListener = null
            params.cancelable = false
            builder.create().show()
        }
    }


    /**
     * The step is stored before asking, so onRequestPermissionsResult can match its request code.
     * A later call replaces any earlier pending step.
     */
    fun requestPermission(pendingPermissionRequest: FlowStep) {
        this.pendingPermissionRequest = pendingPermissionRequest
        ActivityCompat.requestPermissions(
            this,
            arrayOf(pendingPermissionRequest.permission),
            pendingPermissionRequest.requestCode)
    }

    // ─────── Navigation / Back / Action ───────

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event restarts the session timer, using the activity held by
        // timeoutReceiver as its context.
        SessionTimer.getInstance(timeoutReceiver.activity as Context).restart()
    }

    final override fun onDeferredAction(action: DeferredAction) {
        action.execute()
    }

    /**
     * For the back key, a BackPressHandler that returns true consumes it. A HomeAsUpScreen with
     * its home-as-up hidden swallows back entirely. In every other case, including a false answer,
     * default handling runs. A fragment implementing both interfaces is treated as a
     * BackPressHandler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (val current = ScreenNavigator.currentFragment(supportFragmentManager)) {
                is BackPressHandler -> {
                    if (current.handleBackPress()) return true
                }
                is HomeAsUpScreen -> {
                    if (current.isHomeAsUpHidden()) return true
                }
                else -> return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Up navigation is treated exactly like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun handleAction(action: ActionAbstract) {
        when (action.actionType()) {
            "ActionPermission" -> {
                // A missing non-location permission is requested, and allowAction waits for the
                // result. A missing location permission is requested only when the location
                // feature is enabled. Otherwise the flow falls through to the checks below. A null
                // permission does nothing.
                val request = action as PermissionAction
                val permissionIntent = PermissionItem(request)
                val permission = permissionIntent.permission
                if (permission != null) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        if (permissionIntent.node.permissionType != "permissionType/location") {
                            pendingPermissionRequest = permissionIntent
                            ActivityCompat.requestPermissions(this, arrayOf(permission), permissionIntent.requestCode)
                            return
                        }
                        if ((applicationContext as MainApplication).isLocationFeatureEnabled()) {
                            pendingPermissionRequest = permissionIntent
                            ActivityCompat.requestPermissions(this, arrayOf(permission), permissionIntent.requestCode)
                            return
                        }
                    }
                    // Even when granted, fine location also needs the device location service on.
                    // If it is off, the dialog is shown and allowAction is not run.
                    if (permissionIntent.permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        if (!isLocationEnabled(this)) {
                            showLocationSettingsDialog()
                            return
                        }
                    }
                    // allowAction is dispatched again through this same method.
                    this.handleAction(request.allowAction)
                }
            }
            "ActionNavigateStatic" -> this.handleStaticNavigation(action as NavigateStaticAction)
            "ActionBack" -> {
                if (currentScreen() is BackHandlingScreen) {
                    (currentScreen() as BackHandlingScreen).handleBack()
                    return
                }
                // With more than one back-stack entry, back is delegated to the navigator. With
                // one entry or none, the activity finishes.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    val backNavigator = navigator()
                    // The Method is looked up once and kept in ClassTable.cache under a fixed key.
                    // It is then invoked on navigator() with this activity twice and the action.
                    // Reflection wraps an error thrown by the target in an exception whose cause
                    // is that error, so the cause is rethrown when present.
                    try {
                        val args = arrayOf<Any?>(this, this, action)
                        // The navigation method is resolved reflectively from a hidden class and cached.
                        var method = ClassTable.cache[2104868111]
                        if (method == null) {
                            method = (ClassTable.resolve(
                                TextUtils.getOffsetAfter("", 0) + 1436,
                                29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 60141).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    "write", ParentActivity::class.java, ActionDispatcher::class.java,
                                    ActionAbstract::class.java
                                )
                            ClassTable.cache[2104868111] = method
                        }
                        (method as Method).invoke(backNavigator, *args)
                        return
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                finish()
            }
            "ActionSMSReceiverStart" -> startSmsReceiver()
            "ActionSMSReceiverStop" -> stopSmsReceiver()

            "ActionProductDetailsEncrypted" -> {
                ScreenNavigator.open(this,
                    R.id.content,
                    ProductDetailsFragment.newInstance(action as ActionProductDetailsEncrypted),
                    true,
                    null)
            }
            else -> super.handleAction(action)
        }
    }

    /**
     * Shows a non-cancelable dialog whose positive button goes through
     * LocationSettingsClickListener. Its negative button has no listener.
     */
    private fun showLocationSettingsDialog() {
        val builder = SimpleDialog.Builder(this)
        val params = builder.params
        params.title = params.context.getText(2131887016)
        params.message = params.context.getText(2131887005)
        val settingsListener = LocationSettingsClickListener(this)
        params.positiveButtonText = params.context.getText(2131886990)
        params.positiveButtonListener = settingsListener
        params.negativeButtonText = params.context.getText(2131886515)
        params.negativeButtonListener = null
        params.cancelable = false
        builder.create().show()
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun handleStaticNavigation(action: NavigateStaticAction) {
        when (action.destination) {
            "system_notification_settings" -> {
                this.startActivity(appNotificationSettingsIntent(this))
            }
            "lbs" -> {
                if ((applicationContext as MainApplication).isLocationFeatureEnabled()) {
                    val intent = Intent(this, LbsActivity::class.java)
                    intent.putExtra("IS_PUBLIC_SCREEN", false)
                    this.startActivity(intent)
                }
            }
            "contact_us" -> this.startActivity(Intent(this,
                ContactUsActivity::class.java))
            else -> MainApplication.session(this).showDefaultScreen()
        }
    }

    // ─────── SMS BroadcastReceiver ───────

    fun startSmsReceiver() {
        // The receiver is created only once and only when SMS reading is enabled. Any previously
        // kept message is cleared first.
        if (smsReceiver == null && (applicationContext as MainApplication).isSmsReadingEnabled()) {
            pendingSmsMessage = null
            smsReceiver = SmsRetrieverReceiver.create(this, this)
        }
    }

    /**
     * Cancels the receiver's timer before unregistering it. When no receiver exists, this only
     * clears both fields.
     */
    fun stopSmsReceiver() {
        smsReceiver?.let {
            it.timer?.cancel()
            it.timer = null
            unregisterReceiver(it)
        }

        smsReceiver = null
        pendingSmsMessage = null
    }

    /**
     * Without a callback the message is kept, and a newer message overwrites an older one.
     */
    final override fun onSmsReceived(message: String) {
        smsCallback?.onSmsMessage(message) ?: run {
            pendingSmsMessage = message
        }
    }

    /**
     * Countdown ticks from the retriever are ignored.
     */
    final override fun onCountdownTick(secondsRemaining: Long) {
    }

    override fun refreshScreen() {
        val fragment = ScreenNavigator.currentFragment(supportFragmentManager)
        // Refreshes only when the current fragment is an AEScreenHost.
        if (fragment is AEScreenHost) {
            super.refreshScreen()
        }
    }

    /**
     * A failed retrieval is ignored, and any receiver stays registered until stopSmsReceiver runs.
     */
    final override fun onRetrievalFailed() = Unit

    /**
     * The cast requires currentAction to be a ContactsSelectorAction. checkContactsPermission
     * calls this only after checking currentAction's type name.
     */
    fun showContactsSelector() {
        ContactsSelectorDialog().apply {
            action = currentAction as ContactsSelectorAction
            screen = currentScreen()
            show(supportFragmentManager, javaClass.simpleName)
        }
    }

    // ─────── Properties & fields ───────
    val bottomInset: ObservableValue<Int> = ObservableValue(0)

    val eventBus: EventBus = EventBus()
    /**
     * Because this is a set, a listener added twice still gets one call per result.
     */
    val listeners: MutableSet<ActivityResultListener> = mutableSetOf()
    val extras: MutableMap<String, Any> = mutableMapOf()

    /**
     * Read by checkContactsPermission and showContactsSelector to decide whether the contacts
     * selector should open.
     */
    var currentAction: ActionAbstract? = null
    /**
     * Holds the identifier type, the keys and the template that resolveContactUri fills from the
     * picked contact.
     */
    var contactSelection: ContactSelection? = null
    /**
     * Set by requestPermission and by handleAction, and read by onRequestPermissionsResult. It is
     * not cleared after a result.
     */
    private var pendingPermissionRequest: FlowStep? = null

    private lateinit var timeoutReceiver: TimeoutReceiver

    /**
     * Created on the first onStart. The same instance is unregistered in onStop.
     */
    private val notificationReceiver by lazy {
        NotificationBroadcasts.Receiver(this, this)
    }

    private var smsReceiver: SmsRetrieverReceiver? = null
    var smsCallback: SmsCallback? = null
    var pendingSmsMessage: String? = null

    /**
     * Set once by startLocationUpdates and never reset, so each instance starts location
     * observation at most once.
     */
    private var locationUpdatesStarted: Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    private val resumeHandler = Handler()

    /**
     * A broadcast receiver that listens for the download manager's completion broadcast of [downloadId]
     * and opens [url] for viewing when the download did not succeed.
     */
    class DownloadCompleteReceiver(
        private val downloadId: Long,
        private val downloadManager: DownloadManager,
        private val activity: BaseActivity,
        private val url: String,
    ) : BroadcastReceiver() {

        // Only a completion broadcast for downloadId is acted on. Any status other than
        // STATUS_SUCCESSFUL opens url with ACTION_VIEW. The receiver unregisters itself after that
        // broadcast, even when the query finds no row, so it acts at most once.
        override fun onReceive(context: Context, intent: Intent) {

            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action && downloadId == id) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                downloadManager.query(query).use { cursor ->
                    if (cursor.moveToFirst() &&
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        startIntentSafely(
                            activity,
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    }
                }
                activity.unregisterReceiver(this)
            }
        }
    }


    companion object {
        /** Opens Android app detail settings. */
        @JvmStatic
        fun openAppSettings(activity: BaseActivity) {
            // Request code 2001 makes onActivityResult recheck contacts access when the user
            // returns.
            val intent = appDetailsSettingsIntent(activity)
            activity.startActivityForResult(intent, 2001)
        }

        /** Opens the system location settings. */
        @JvmStatic
        fun openLocationSettings(activity: BaseActivity) {
            // Started without a result code, so returning from location settings triggers no
            // recheck here.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        }
    }

}
