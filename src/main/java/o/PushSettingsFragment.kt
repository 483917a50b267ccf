/*
 * Builds a push-notification settings screen as a list of rows whose kinds come from integer item
 * types supplied by the host's settings provider, then keeps the on-screen toggles in step with
 * notification permission and the server-side push registration. Toggling asks for confirmation
 * through dialogs, and confirming sends a register or unregister request whose failure flips the
 * toggle back. The companion object holds the entry points that listener and action objects call
 * with the fragment passed in, and it reports state changes to a PushController found through
 * ComponentFinder. The state shared by all of these is settingItems, built once in initViews
 * before onResume or findToggleItem read it, plus pendingPermissionReturn, which carries the trip
 * to system settings across to the next resume.
 */
package o

import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton

class PushSettingsFragment : SettingsBaseFragment<InstallIdBinding>() {

    override val hasToggleSwitch = true
    override val trackingScreenId = "online:token:settings:home"
    override val trackingCategory = "settings"

    /**
     * This is the listener put back after every silent change to a toggle. Reattaching the same
     * instance keeps later user taps going to onToggleChanged.
     */
    private val pushToggleListener = CompoundButton.OnCheckedChangeListener { v, isChecked ->
        onToggleChanged(v as CompoundButton, isChecked)
    }

    /**
     * Each of these two listeners gets this fragment and is attached only to the type 3 and type 4
     * toggle rows.
     */
    val pushListener = SettingsToggleListener(this)
    val installerListener = PackageNameToggleListener(this)

    /**
     * applyState sets this to its isPrimary argument, not to the checked state. It is true after
     * the primary toggle goes through applyState and false after the secondary one.
     */
    var pushEnabled = false
    /**
     * openAppSettings sets this flag, and onPushToggleRestored clears it on the next resume
     * whichever branch runs.
     */
    private var pendingPermissionReturn = false
    /**
     * This list is filled in initViews. Reading it earlier, from onResume or findToggleItem,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var settingItems: List<SettingItem>

    override fun initViews(savedInstanceState: Bundle?) {
        // The app name fills the format argument. It is null when there is no context or when
        // appInfo returns null.
        binding.descriptionText.text = String.format(
            getString(R.string.push_info_text),
            context?.let { it.applicationContext as SettingsHost }?.appInfo()?.appName()
        )
        val host = SettingsHost.from(context!!)
        val provider = host.settingsProvider()
        val types = provider.itemTypes()
        // mapNotNull drops unknown types and unsupported rows, so the rows follow the provider's
        // order. For example, types [1, 3, 9] with push unsupported give only the type 1 action
        // row.
        settingItems = types.mapNotNull { itemType ->
            when (itemType) {
                1 -> ActionItem(
                    getString(R.string.push_register), getString(R.string.push_register_desc),
                    null, onClick = EnablePushAction(this),
                    type = 1, context = this.context, rootView = binding.itemsContainer
                )
                2 -> ActionItem(
                    getString(R.string.push_provider_name), null, null,
                    onClick = DisablePushAction(this),
                    type = 2, context = this.context, rootView = binding.itemsContainer
                )
                3 -> {
                    // The type 3 row exists only when push support is reported. Its subtitle shows
                    // the primary flag as it is at build time, and applyState rewrites it later.
                    if (!SettingsHost.from(context!!).pushSupport().isSupported()) null else ToggleItem(
                        getString(R.string.push_unified_title), statusText(false),
                        checked = SettingsHost.from(context!!).isPrimaryEnabled(),
                        onClick = null, listener = pushListener,
                        type = 3, context = this.context, rootView = binding.itemsContainer
                    )
                }
                4 -> {
                    if (!SettingsHost.from(context!!).pushSupport().isSupported()) null else ToggleItem(
                        getString(R.string.push_registration_title), statusText(true),
                        checked = SettingsHost.from(context!!).isSecondaryEnabled(),
                        onClick = null, listener = installerListener,
                        type = 4, context = this.context, rootView = binding.itemsContainer
                    )
                }
                5 -> {
                    // onResume invokes this row's onClick on every resume, and that call runs
                    // onPushToggleRestored. The row's check listener goes straight to
                    // onToggleChanged.
                    if (!DeviceCheck.isAvailable()) null else ToggleItem(
                        getString(R.string.push_auto_cancel_title), getString(R.string.push_auto_duration),
                        checked = SettingsHost.from(context!!).isTertiaryEnabled(),
                        onClick = { item -> onPushToggleRestored(this, (item as ToggleItem).toggle) },
                        listener = CompoundButton.OnCheckedChangeListener { v, isChecked ->
                            onToggleChanged(v as CompoundButton, isChecked)
                        },
                        type = 5, context = this.context, rootView = binding.itemsContainer
                    )
                }
                6 -> ActionItem(
                    getString(R.string.push_unavailable_server_title), getString(R.string.push_unavailable_server_desc),
                    null, onClick = OpenNotificationsAction(this),
                    type = 6, context = this.context, rootView = binding.itemsContainer
                )
                7 -> ActionItem(
                    getString(R.string.push_error_unknown), getString(R.string.push_error_retry),
                    null, onClick = RetryAction(this),
                    type = 2, context = this.context, rootView = binding.itemsContainer
                )
                else -> null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each toggle item's onClick runs on each resume; action items' handlers run only when
        // clicked. For type 5 this re-syncs the toggle after returning from notification settings.
        settingItems.filterIsInstance<ToggleItem>().forEach { it.onClick?.invoke(it) }
    }

    /**
     * This returns the enabled or disabled label from the host flag: the secondary flag when
     * isSecondary is true, otherwise the primary flag.
     */
    private fun statusText(isSecondary: Boolean): String {
        val host = SettingsHost.from(context!!)
        val enabledState = if (isSecondary) host.isSecondaryEnabled() else host.isPrimaryEnabled()
        return getString(if (enabledState) R.string.export_logs_enabled else R.string.export_logs_disabled)
    }

    /**
     * When the toggle is checked, the PushController gets state 2 for primary or 1 for secondary,
     * and no host flag changes here. When it is unchecked, the matching host flag is cleared and
     * the matching toggle row's subtitle changes to disabled.
     */
    private fun applyState(isChecked: Boolean, isPrimary: Boolean) {
        val host = SettingsHost.from(context!!)
        pushEnabled = isPrimary
        if (isChecked) {
            ComponentFinder.find(this, null, PushController::class.java)?.setState(if (isPrimary) 2 else 1)
        } else if (isPrimary) {
            host.setPrimaryEnabled(false)
            findToggleItem(3)?.let {
                it.subtitleView.text = getString(R.string.export_logs_disabled)
            }
        } else {
            host.setSecondaryEnabled(false)
            findToggleItem(4)?.let {
                it.subtitleView.text = getString(R.string.export_logs_disabled)
            }
        }
    }

    /**
     * This returns the first row with the given type. It returns null if no row has that type or
     * if that row is not a ToggleItem.
     */
    internal fun findToggleItem(type: Int): ToggleItem? = settingItems.find { it.type == type } as? ToggleItem

    /**
     * On check with permission already granted, this registers at once. On check without
     * permission, the toggle is switched back off and a dialog whose positive button goes to
     * PushConfirmListener opens. On uncheck, a confirm dialog opens, and its cancel listener
     * receives the toggle.
     */
    private fun onToggleChanged(toggle: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (PushPermissions.isGranted(context!!)) {
                setPushRegistration(true, toggle)
                return
            }
            val listener = pushToggleListener
            // The listener is detached before setting isChecked, so the code's own change doesn't
            // come back into this method and open a second dialog.
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = false
            toggle.setOnCheckedChangeListener(listener)
            ConfirmDialog.Builder(context!!).apply {
                params.title = params.context.getText(R.string.push_auto_off_title)
                params.message = params.context.getText(R.string.push_auto_off)
                params.positiveText = params.context.getText(R.string.confirm)
                params.positiveListener = PushConfirmListener(this@PushSettingsFragment)
                params.negativeText = params.context.getText(R.string.push_auto_off_cancel)
                params.negativeListener = null
            }.create().show()
        } else {
            val builder = ConfirmDialog.Builder(context!!)
            val builderRef = builder
            builderRef.params.title = builderRef.params.context.getText(R.string.push_auto_on_title)
            builderRef.params.message = builderRef.params.context.getText(R.string.push_auto_on)
            val payload = PushDisableListener(this@PushSettingsFragment, toggle)
            builderRef.params.positiveText = builderRef.params.context.getText(R.string.yes)
            builderRef.params.positiveListener = payload
            builderRef.params.negativeText = builderRef.params.context.getText(R.string.cancel)
            builderRef.params.negativeListener = PushCancelListener(toggle, this@PushSettingsFragment)
            builder.create().show()
        }
    }

    /**
     * The request path is chosen by enable, and the device token and service type are sent as
     * parameters. On success, the host refreshes its registration state with the same enable
     * value.
     */
    private fun setPushRegistration(enable: Boolean, toggle: CompoundButton) {
        val ctx = context!!
        val deviceToken = PushPermissions.getDeviceToken(ctx)
        val path = if (enable) "action/pushRegister" else "action/pushUnregister"
        val params = listOf(
            RequestParam("common/pushHandle", deviceToken),
            RequestParam("common/serviceType", "service/token")
        )
        val host = SettingsHost.from(context!!)
        val template = RequestFactory.buildRequest(host, path, params)
        val callback =
            RequestRunner.execute(template) { _ ->
                host.refreshPushRegistration(enable)
            }
        // On failure, the toggle is set silently to the opposite of the requested state. The error
        // then either becomes a short message or is handed on for reporting, chosen by
        // ErrorCodes.isRecoverable.
        callback.onError = { err ->
            val listener = pushToggleListener
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = !enable
            toggle.setOnCheckedChangeListener(listener)
            if (ErrorCodes.isRecoverable(
                    ApiRequest.Failure.dispatch(
                        arrayOf<Any>(err), -1587348078, 1587348078, System.identityHashCode(err)
                    ) as Int
                )
            ) {
                // The message text includes err.message.
                AppUi.show(context, getString(R.string.error_generic, err.message))
            } else {
                // activity!! throws if the fragment is detached when the error arrives.
                ErrorCodes.report(activity!!, err)
            }
        }
        callback.show(childFragmentManager)
        // The CTA event is recorded when the request is shown, before its result is known, so
        // failed attempts are counted too.
        Analytics.record(
            context,
            if (enable) "online:token:settings:summary+push:pop+up:cta+activate"
            else "online:token:settings:summary+push:pop+up:cta+deactivate",
            "settings"
        )
    }

    override fun getLayoutId() = R.layout.fragment_push_settings

    /**
     * applyState and the notify functions look up this callback with ComponentFinder. When none is
     * found, each call is skipped.
     */
    interface PushController {
        fun setState(state: Int)
        fun refresh()
        fun onEnabled()
        fun onDisabled()
        fun onUnavailable()
    }

    /**
     * These entry points take the fragment as an argument, so they can reach its private members
     * and private methods.
     */
    companion object Factory {
        /**
         * The application context must implement SettingsHost, or the cast throws
         * ClassCastException.
         */
        fun from(ctx: Context): PushSettingsFragment =
            (ctx.applicationContext as SettingsHost).settingsProvider().installProvider()

        // Re-syncs the toggle after returning from the system notification settings.
        private fun onPushToggleRestored(fragment: PushSettingsFragment, toggle: CompoundButton) {
            // This branch runs only after a trip to system settings. For example, with the flag
            // true, permission now granted and the toggle off, the toggle is set on silently and a
            // register request is sent.
            if (fragment.pendingPermissionReturn && PushPermissions.isGranted(fragment.requireContext())
                && !toggle.isChecked
            ) {
                val listener = fragment.pushToggleListener
                toggle.setOnCheckedChangeListener(null)
                toggle.isChecked = true
                toggle.setOnCheckedChangeListener(listener)
                fragment.setPushRegistration(true, toggle)
                fragment.pendingPermissionReturn = false
            } else {
                // The toggle is shown on but permission is missing, so it is switched off to
                // match, silently, so no disable confirm dialog opens.
                if (toggle.isChecked && !PushPermissions.isGranted(fragment.requireContext())) {
                    val listener = fragment.pushToggleListener
                    toggle.setOnCheckedChangeListener(null)
                    toggle.isChecked = false
                    toggle.setOnCheckedChangeListener(listener)
                }
                fragment.pendingPermissionReturn = false
            }
        }

        /**
         * This sets the toggle on without running onToggleChanged, so no dialog opens and no
         * request is sent.
         */
        fun enableToggleSilently(toggle: CompoundButton, fragment: PushSettingsFragment) {
            val saved = fragment.pushToggleListener
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = true
            toggle.setOnCheckedChangeListener(saved)
        }

        fun requestPushOn(fragment: PushSettingsFragment, toggle: CompoundButton) {
            fragment.setPushRegistration(false, toggle)
        }

        fun notifyEnabled(fragment: PushSettingsFragment) {
            ComponentFinder.find(fragment, null, PushController::class.java)?.onEnabled()
        }

        fun notifyRefresh(fragment: PushSettingsFragment) {
            ComponentFinder.find(fragment, null, PushController::class.java)?.refresh()
        }

        /**
         * The flag is set when the settings screen is opened. On return, onResume runs the type 5
         * onClick, and that call checks whether permission was granted.
         */
        fun openAppSettings(fragment: PushSettingsFragment) {
            fragment.startActivity(AppUi.appNotificationSettingsIntent(fragment.context!!))
            fragment.pendingPermissionReturn = true
        }

        fun notifyDisabled(fragment: PushSettingsFragment) {
            ComponentFinder.find(fragment, null, PushController::class.java)?.onDisabled()
        }

        /**
         * Both wrappers pass a fixed isPrimary flag into applyState: true here for the primary
         * toggle, false below for the secondary one.
         */
        fun onPrimaryToggleChanged(fragment: PushSettingsFragment, isChecked: Boolean) {
            fragment.applyState(isChecked, true)
        }

        fun notifyUnavailable(fragment: PushSettingsFragment) {
            ComponentFinder.find(fragment, null, PushController::class.java)?.onUnavailable()
        }

        fun onSecondaryToggleChanged(fragment: PushSettingsFragment, isChecked: Boolean) {
            fragment.applyState(isChecked, false)
        }
    }
}
