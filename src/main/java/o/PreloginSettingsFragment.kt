/*
 * Builds a prelogin security-settings screen as a list of clickable text rows, chosen and ordered
 * by the integer ids in the config's securitySettingsItems. The factory sets mode, phone, email
 * and the anonymous flag before the fragment shows. initViews then turns each known id into a row,
 * and applyState later rewrites the subtitles of the status, phone and email rows. Each row's
 * click records an analytics event in some cases and then forwards to a PreloginActions host found
 * through findHost. If no host is found, nothing is forwarded.
 */
package o

import android.os.Bundle
import app.AnalyticsEventDispatcher

class PreloginSettingsFragment : BaseBindingFragment<FragmentPreloginSettingsBinding>() {

    override val secondaryText: String = "settings"

    /**
     * Lazy, so the flag is read on first access rather than at construction, after newInstance has
     * set it; outside the anonymous regime there is no primary text.
     */
    override val primaryText: String? by lazy { if (isAnonymousRegime) "prelogin:security+settings" else null }
    override val layoutId: Int
        get() = 2131558597
    fun isScreenEnabled(): Boolean = true

    /**
     * Zero means no mode is set. 100 and 101 pick the block and unblock callbacks, and 101 also
     * picks the status subtitle string.
     */
    internal var mode: Int = 0
    private var userPhoneNumber: String by PropertyDelegate()
    private var userEmailAddress: String by PropertyDelegate()
    private var isAnonymousRegime: Boolean by PropertyDelegate()
    /**
     * Filled only by initViews; applyState reads it, so calling applyState before initViews throws
     * for an uninitialized lateinit property.
     */
    private lateinit var items: List<TextItem>

    override fun initViews(savedInstanceState: Bundle?) {
        // Rows keep the config order; ids outside 1 to 6, and a suppressed status row, map to null
        // and are dropped by filterNotNull.
        items = ConfigManager.getInstance(requireContext())
            .config
            .securitySettingsItems
            .map { when (it) {
                1 -> TextSettingsItem(getString(2131887632),
                    getString(2131887584),
                    null,
                    onClick = { onChangeUserIdClick() },
                    type = 1,
                    context = getContext(),
                    container = binding.itemsContainer)
                2 -> TextSettingsItem(getString(2131887633),
                    getString(2131887586),
                    null,
                    onClick = { onResetPasswordClick() },
                    type = 2,
                    context = getContext(),
                    container = binding.itemsContainer)
                3 -> {
                    // The status row is shown only when a mode is set or in the anonymous regime
                    if (mode != 0 || isAnonymousRegime) {
                        val isBlocked = mode == 101
                        TextSettingsItem(getString(2131887650),
                            if (mode != 0) getString(if (isBlocked) 2131887620 else 2131887619) else null,
                            null,
                            onClick = { onUserIdStatusClick() },
                            type = 3,
                            context = getContext(),
                            container = binding.itemsContainer)
                    } else null
                }
                4 -> TextSettingsItem(getString(2131887642),
                    userPhoneNumber,
                    null,
                    onClick = { onChangePhoneClick() },
                    type = 4,
                    context = getContext(),
                    container = binding.itemsContainer)
                5 -> TextSettingsItem(getString(2131887641),
                    userEmailAddress,
                    null,
                    onClick = { onChangeEmailClick() },
                    type = 5,
                    context = getContext(),
                    container = binding.itemsContainer)
                6 -> TextSettingsItem(getString(2131887640),
                    getString(2131887609),
                    null,
                    onClick = { onResetPinClick() },
                    type = 6,
                    context = getContext(),
                    container = binding.itemsContainer)
                else -> null
            } }
            .filterNotNull()
    }

    override fun onResume() {
        super.onResume()
        // Notifies the host every time the fragment resumes, not only on first display.
        findHost(null, PreloginActions::class.java)?.onSettingsShown()
    }

    /**
     * Stores the new values and then updates the matching rows in place. The safe calls skip a row
     * that is absent, such as a status row dropped in initViews. Rows are not rebuilt, so a status
     * row left out earlier stays out even when the mode becomes nonzero.
     */
    fun applyState(mode: Int, phone: String, email: String) {
        this.mode = mode

        items.firstOrNull { it.kind == 3 }?.getSubtitleView()?.setText(getString(if (mode == 101) 2131887620 else 2131887619))

        userPhoneNumber = phone
        items.firstOrNull { it.kind == 4 }?.getSubtitleView()?.setText(phone)

        userEmailAddress = email
        items.firstOrNull { it.kind == 5 }?.getSubtitleView()?.setText(email)
    }

    private fun onChangeUserIdClick() {
        // Analytics is recorded only in the anonymous regime; the host callback runs either way.
        // The change-phone, change-email, reset-password and reset-PIN handlers below follow the
        // same pattern.
        if (isAnonymousRegime) {
            AnalyticsEventDispatcher.trackButton(context,
                "prelogin:security+settings:cta+change+user+id",
                "settings")
        }
        findHost(null, PreloginActions::class.java)?.onChangeUserId()
    }

    private fun onResetPasswordClick() {
        if (isAnonymousRegime) {
            AnalyticsEventDispatcher.trackButton(context,
                "prelogin:security+settings:cta+reset+password",
                "settings")
        }
        findHost(null, PreloginActions::class.java)?.onResetPassword()
    }

    private fun onResetPinClick() {
        if (isAnonymousRegime) {
            AnalyticsEventDispatcher.trackButton(context,
                "prelogin:security+settings:cta+reset+pin",
                "settings")
        }
        findHost(null, PreloginActions::class.java)?.onResetPin()
    }

    private fun onChangePhoneClick() {
        if (isAnonymousRegime) {
            AnalyticsEventDispatcher.trackButton(context,
                "prelogin:security+settings:cta+change+phone",
                "settings")
        }
        findHost(null, PreloginActions::class.java)?.onChangePhone()
    }

    private fun onChangeEmailClick() {
        if (isAnonymousRegime) {
            AnalyticsEventDispatcher.trackButton(context,
                "prelogin:security+settings:cta+change+email",
                "settings")
        }
        findHost(null, PreloginActions::class.java)?.onChangeEmail()
    }

    private fun onUserIdStatusClick() {
        // Unlike the other handlers, this one always records an event, with a different event name
        // depending on the regime.
        AnalyticsEventDispatcher.trackButton(context,
            if (isAnonymousRegime) "prelogin:security+settings:cta+block+unblock" else "online:token:settings:home:cta+user+id+status",
            "settings")
        findHost(null, PreloginActions::class.java)?.let {
            // Example: mode 100 calls onBlockUserId, 101 calls onUnblockUserId, and any other
            // value, including 0, calls onCheckUserIdStatus.
            when (mode) {
                100 -> it.onBlockUserId()
                101 -> it.onUnblockUserId()
                else -> it.onCheckUserIdStatus()
            }
        }
    }

    companion object {
        fun newInstance(mode: Int, phone: String?, email: String?, anonymous: Boolean) =
            PreloginSettingsFragment().also {
                it.mode = mode
                // Null phone or email becomes an empty string, because these fields are non-null
                // Strings.
                it.userPhoneNumber = phone ?: ""
                it.userEmailAddress = email ?: ""
                it.isAnonymousRegime = anonymous
            }
    }

    /**
     * Callbacks the hosting component implements; the fragment only forwards user actions through
     * them.
     */
    interface PreloginActions {
        fun onChangeUserId()
        fun onResetPin()
        fun onChangePhone()
        fun onChangeEmail()
        fun onResetPassword()
        fun onBlockUserId()
        fun onUnblockUserId()
        fun onCheckUserIdStatus()
        fun onSettingsShown()
    }
}
