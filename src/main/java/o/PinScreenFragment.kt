/*
 * Runs a PIN entry screen. Once the binding exists, it wires the toolbar, input callbacks and a
 * minimum-length validator. Each text change then sets whether the next button is enabled. Clicks
 * that reach this listener call submitPin. A pin value set before binding opens the screen in a
 * failed state and queues an error dialog with analytics events. Use newInstance to create it,
 * because that is where the delegated page values and boot flag are set.
 */
package o

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * PinScreenFragment is a fragment that handles the PIN input logic.
 */
class PinScreenFragment : PinLayoutFragment<PinLayoutBinding>(), View.OnClickListener, PinScreenListener {
    var onRetry: (() -> Unit)? = null
    var pin: String? = null
    var onPinChanged: ((String) -> Unit)? = null

    /**
     * Set only by newInstance and also returned as viewModelKey.
     */
    private var pageName: String? by PropertyDelegate()
    override var typologyPage: String? by PropertyDelegate()
    private var firstLoginSinceBoot: Boolean by FlagDelegate()

    // Minimum PIN length, read once when the fragment is created
    private val minPinLength: Int = PinConfig.minLength()

    override val viewModelKey: String?
        get() = pageName

    override fun getEditText(): EditText? {
        return binding.pinInput.inputLayout.container.editText
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        binding.bind(this)
        binding.toolbar.navigationIcon = BackArrowDrawable(context)
        binding.toolbar.inflateMenu(R.menu.fragment_pin_settings)
        binding.toolbar.setOnMenuItemClickListener(this)
        // The navigation icon shares onClick with the other click sources, so tapping it also runs
        // submitPin.
        binding.toolbar.setNavigationOnClickListener(this)

        binding.pinInput.setOnTextChanged { _: PinEditText, _: String ->
            updateNextButtonState()
        }

        // The keyboard action becomes a click on the next button, so it follows the same submit
        // path as a tap.
        binding.pinInput.setOnEditorAction { _: PinEditText, _: Int, _: String ->
            binding.nextButton.performClick()
        }

        binding.pinInput
            .addValidator(
                PinEditText.Validation.Validator(2) { text: String ->
                    if (text.length < minPinLength) {
                        getString(R.string.error_pin_short)
                    } else {
                        null
                    }
                })

        binding.titleText.text = getString(R.string.setup_pin_title)
        binding.nextButton.setText(getString(R.string.setup_pin_next))

        // The dialog and tracking are posted to the current thread's looper, so they run after
        // this method returns. The error visuals below are set at once.
        pin?.let {
            Handler().post {
                Analytics.track(context, "prelogin:login+pin:incorrect+pin+error", typologyPage)
                Analytics.track(context, it)
                // The trailing lambda only records the OK action event.
                ErrorDialogs.start(context, it) {
                    Analytics.trackAction(
                        context,
                        "prelogin:login+pin:incorrect+pin+error:cta+OK",
                        typologyPage,
                    )
                }
            }

            binding.errorGroup.visibility = View.VISIBLE
            binding.pinInput.error = getString(R.string.pin_failed_error)
        }

        if (firstLoginSinceBoot) {
            binding.helpText.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        submitPin()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            val licenceUrl: String = getString(R.string.licence_url)
            // If licence_url is empty, the item is reported as not handled.
            if (licenceUrl.isNotEmpty()) {
                startActivity(WebViewActivity.createIntent(context!!, getString(R.string.licence_url)))
                return true
            }
            return false
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun updateNextButtonState() {
        val length: Int? = binding.pinInput.text?.length

        // Null text counts as too short. With a minimum of 4, three digits disable the button.
        binding.nextButton.isEnabled = length != null && length >= minPinLength
    }

    override val themeResId: Int
        get() = R.style.AppTheme_LightStatusBar

    override val layoutId: Int
        get() = R.layout.fragment_pin

    companion object {
        fun newInstance(pageName: String?, typology: String?, firstLoginSinceBoot: Boolean): PinScreenFragment {
            val fragment = PinScreenFragment()
            fragment.pageName = pageName
            fragment.typologyPage = typology
            fragment.firstLoginSinceBoot = firstLoginSinceBoot
            return fragment
        }
    }
}
