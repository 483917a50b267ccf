/*
 * Shows a screen where the user picks one of several token methods with radio buttons, each
 * revealing its own input views, and then shows a six-character token through tokenMask. The
 * method list and the option views are built lazily from the app graph; initViews adds the buttons
 * to methodGroup and chains each method's inputs between methodGroup and actionButton. When QR
 * content comes in the arguments, the token is computed once in initViews and the generate button
 * asks the host to show it. Otherwise the button refreshes the token locally or hands fallback
 * methods to the host. Selection, mask, input label, QR content and fallback flag go through
 * onSaveInstanceState and back through initViews.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class TokenFragment : BaseBindingFragment<ExecutorBinding>(), TokenView {

    /**
     * Pairs a method's radio button with the inputs it shows when checked; list order matches
     * methods.value, so a list index is also a method index.
     */
    internal data class TokenOptionViewContainer(val button: RadioButton, val inputs: List<TokenInputView>)

    /**
     * Host callbacks reached through findCallback: generateToken serves fallback methods until
     * fallbackPending is set, and showToken serves QR mode.
     */
    interface TokenActions : SettingsListener {
        fun generateToken()
        fun showToken()
    }

    /**
     * Kept so a new refresh or onStop can cancel the running mask animation.
     */
    private var tokenJob: Job? = null
    /**
     * Real token of the selected method, written to the mask when the animation ends or onStop
     * cuts it short.
     */
    private var currentToken: String? = ""
    /**
     * Set once a token comes from QR content or refreshToken; nothing here resets it.
     */
    private var tokenReady = false
    private var qrContent: String? = null
    /**
     * Once true, a fallback method's generate click refreshes locally instead of calling
     * generateToken again; survives recreation through saved state.
     */
    private var fallbackPending = false

    final override fun getLayoutId(): Int = R.layout.fragment_method

    /**
     * Read once and cached; yields null if no context is attached at first read or the graph has
     * no view-model store.
     */
    private val primaryText: Lazy<String?> = lazy {
        context?.let { (it.applicationContext as AppGraph).viewModelStore?.tokenValue() }
    }

    final override fun getPrimaryText(): String? = primaryText.value
    final override fun getSecondaryText(): String? = "trans"

    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    protected val methods: Lazy<List<TokenMethod>> = lazy {
        val context = requireContext()
        (context.applicationContext as AppGraph).tokenRepository.loadMethods(context)
    }

    private val optionViews: Lazy<List<TokenOptionViewContainer>> = lazy {
        methods.value.mapIndexed { index, tokenMethod ->
            val button = OptionRadioButton(requireContext()).apply {
                text = tokenMethod.label
            }

            val inputs = tokenMethod.inputs
            // With one input, i is 0 and also lastIndex, so that single input gets both the top
            // and the bottom margin.
            inputs.onEachIndexed { i, view ->
                val isFirst = i == 0
                val isLast = i == inputs.lastIndex
                // A fresh id is needed because initViews links constraints by view id.
                view.id = View.generateViewId()
                view.layoutParams = ConstraintContainer.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val marginLeftPx = view.context.dpToPx(DEFAULT_MARGIN)
                    val marginTopPx = if (isFirst) view.context.dpToPx(FIRST_MARGIN_TOP) else 0
                    val marginRightPx = view.context.dpToPx(END_MARGIN)
                    val marginBottomPx = if (isLast) view.context.dpToPx(LAST_MARGIN_BOTTOM) else 0
                    setMargins(marginLeftPx, marginTopPx, marginRightPx, marginBottomPx)
                }
                view.isVisible = false
            }
            // Fires on both check and uncheck, so switching methods hides the old inputs and shows
            // the new ones.
            button.setOnCheckedChangeListener { _, isChecked ->
                updateMethodViews(this, index, inputs, tokenMethod, isChecked)
            }
            TokenOptionViewContainer(button, inputs)
        }
    }

    /**
     * -1 means nothing chosen; initViews falls back to index 0 when no value is restored.
     */
    protected var selectedIndex = -1
    final override val tokenInput = TokenLiveData<String>()
    /**
     * Six underscores act as the "no token" sentinel that initViews skips when restoring.
     */
    final override val tokenMask = TokenLiveData<String>().apply {
        update(EMPTY_TOKEN_MASK)
    }

    /**
     * Mirrors the selected method controller's enabled state onto the action button; attached and
     * detached in updateMethodViews.
     */
    private val enabledListener = ValueObserver<Boolean> { enabled ->
        binding.actionButton.isEnabled = enabled
    }

    final override fun isTokenReady(): Boolean = tokenReady

    final override fun initViews(savedInstanceState: Bundle?) {
        binding.bindView(this)
        binding.bindPresenter(this)
        binding.titleText.text =
            getString(if (FeatureFlags.isNewFlow) R.string.google_step_token_title else R.string.token_title)
        binding.actionButton.text =
            getString(if (FeatureFlags.isNewFlow) R.string.qr_btn_genarate else R.string.token_button_label)
        // Taken from arguments, then replaced on recreation by the saved value, which may be null.
        qrContent = arguments?.getString(KEY_QR_CONTENT)
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(KEY_CURRENT_TOKEN_OPTION, -1)
            tokenInput.update(savedInstanceState.getString(KEY_CURRENT_DOUBLE_TOKEN, ""))
            fallbackPending = savedInstanceState.getBoolean(KEY_FALLBACK_PENDING)
            qrContent = savedInstanceState.getString(KEY_QR_CONTENT)
            val token = savedInstanceState.getString(KEY_CURRENT_TOKEN_MASK, EMPTY_TOKEN_MASK)
            // Only a real token is restored; the placeholder is shown only outside QR mode.
            if (token != EMPTY_TOKEN_MASK) {
                binding.tokenPlaceholder.isVisible = qrContent == null
                tokenMask.update(token)
            }
            if (qrContent != null) {
                binding.qrContainer.isVisible = true
            }
        } else {
            // First creation only: with QR content the token is derived at once rather than on a
            // button tap.
            qrContent?.let { content ->
                activity?.let { activity ->
                    val appGraph = activity.applicationContext as AppGraph
                    appGraph.tokenMode?.let { tokenMode ->
                        val secretKey = appGraph.resolveToken(tokenMode, "", content)
                        // If resolveToken returns null, the parse starts from TokenParser.EMPTY.
                        val result = if (secretKey != null) TokenParser.parse(secretKey) else TokenParser.EMPTY
                        // the writer method is looked up reflectively once and cached
                        val parsed = try {
                            var hiddenMethod = ReflectionCache.cache[-898323695]
                            if (hiddenMethod == null) {
                                hiddenMethod = (ReflectionCache.resolveClass(
                                    -16773296 - Color.rgb(0, 0, 0),
                                    82 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                ) as Class<*>).getMethod(
                                    "write",
                                    TokenMode::class.java,
                                    TokenParser::class.java,
                                    String::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache[-898323695] = hiddenMethod
                            }
                            (hiddenMethod as Method).invoke(null, tokenMode, result, null, 2, null) as TokenParser
                        } catch (e: Throwable) {
                            // Method.invoke wraps whatever the target throws in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original exception; other failures pass through as they are.
                            throw e.cause ?: e
                        }
                        val token = String(parsed.chars)
                        tokenMask.update(token)
                        tokenReady = true
                        // Analytics are logged only when newInstance was given a method name.
                        arguments?.getString(KEY_ANALYTICS_TOKEN_METHOD)?.let {
                            AnalyticsProxy.logToken(context, it)
                        }
                    }
                }
                // Shown whenever QR content exists, even when activity or tokenMode was null and
                // no token was set.
                binding.qrContainer.isVisible = true
            }
        }
        // Checking a button runs updateMethodViews through the listener from optionViews, which
        // shows that method's inputs and sets selectedIndex; a restored index wins, otherwise the
        // first method is checked.
        optionViews.value.onEachIndexed { i, section ->
            val button = section.button
            binding.methodGroup.moveView(button)
            // A restored index that matches no button leaves every button unchecked.
            if (selectedIndex >= 0) {
                if (selectedIndex == i) {
                    binding.methodGroup.check(button.id)
                }
            } else if (i == 0) {
                selectedIndex = i
                binding.methodGroup.check(button.id)
            }
            section.inputs.forEachIndexed { index, token ->
                val isLast = index == section.inputs.lastIndex
                // Example with inputs A, B, C: A's top links to methodGroup's bottom, B's top to
                // A's bottom, C's top to B's bottom, and C's bottom to actionButton's top.
                val prevId = if (index != 0) section.inputs[index - 1].id else null
                binding.inputContainer.moveView(token)
                ConstraintBuilder().apply {
                    attachTo(binding.inputContainer)
                    link(token.id, SIDE_TOP, prevId ?: binding.methodGroup.id, SIDE_BOTTOM)
                    if (isLast) {
                        link(token.id, SIDE_BOTTOM, binding.actionButton.id, SIDE_TOP)
                    }
                }.applyTo(binding.inputContainer)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each key here is read back in initViews.
        outState.putInt(KEY_CURRENT_TOKEN_OPTION, selectedIndex)
        outState.putString(KEY_CURRENT_TOKEN_MASK, tokenMask.currentValue())
        outState.putString(KEY_CURRENT_DOUBLE_TOKEN, tokenInput.currentValue())
        outState.putString(KEY_QR_CONTENT, qrContent)
        outState.putBoolean(KEY_FALLBACK_PENDING, fallbackPending)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        addActionMenuItem(activity, menu, inflater, toolbarBinding?.toolbarTitle?.text)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_settings) {
            // Reports the item as handled even when no host implements SettingsListener.
            findCallback(this, null, SettingsListener::class.java)?.onSettingsSelected()
            true
        } else super.onOptionsItemSelected(item)
    }

    final override fun onGenerateClicked() {
        // In QR mode the token was already computed in initViews, so the host only needs to show
        // it.
        if (qrContent != null) {
            findCallback(this, null, TokenActions::class.java)?.showToken()
        } else {
            AnalyticsProxy.logEvent(context, "online:token:generate+token:cta+generate", "trans")
            val method = methods.value[selectedIndex]
            // Non-fallback methods always refresh locally; fallback methods go to the host until
            // showFallbackToken sets the flag.
            if (fallbackPending || !method.isFallback) {
                refreshToken()
            } else {
                findCallback(this, null, TokenActions::class.java)?.generateToken()
            }
        }
    }

    final override fun onHelpClicked() {
        AnalyticsProxy.logEvent(
            context,
            "online:token:generate+token:cta+find+out+more",
            "help"
        )
        context?.startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(getString(2131887653))))
    }

    /**
     * Computes the token, then plays a short animation of random six-digit numbers before writing
     * the real token to the mask.
     */
    private fun refreshToken() {
        // if no item selected
        if (selectedIndex < 0) {
            return
        }
        val method = methods.value[selectedIndex]
        context?.let {
            val appGraph = it.applicationContext as AppGraph
            // Without a tokenMode no token is generated, yet the deepLink analytics below still
            // run.
            appGraph.tokenMode?.let { tokenMode ->
                binding.tokenDigits.postDelayed(
                    { binding.tokenDigits.animateTo(33) },
                    100L
                )
                // Stored before the animation starts so onStop can show it if the loop is cut
                // short.
                currentToken = method.generate(tokenMode)
                tokenReady = true
                // Cancels any earlier loop so two animations never interleave writes to the mask.
                tokenJob?.cancel()
                tokenJob = scopeOf(this).launch(Dispatchers.Main) {
                    repeat(LOOP_COUNT) {
                        delay(LOADING_TOKEN_INTERVAL)
                        // Every value in 100000..999999 has six digits, the same length as the
                        // mask.
                        tokenMask.update((100000..999999).random().toString())
                    }
                    tokenMask.update(currentToken)
                }
                binding.tokenPlaceholder.isVisible = true
            }
        }
        method.deepLink?.let {
            AnalyticsProxy.logToken(context, it)
        }
    }

    fun showFallbackToken() {
        // Set before refreshing so later generate clicks stay local.
        fallbackPending = true
        refreshToken()
    }

    override fun onStop() {
        // Stopping mid-animation jumps the mask to the real token so a random frame is not left
        // showing.
        if (tokenJob?.isActive == true) {
            tokenMask.update(currentToken)
            tokenJob?.cancel()
        }
        super.onStop()
    }

    companion object {
        /**
         * 10 steps of 50 ms make about 500 ms of animation before the real token appears.
         */
        private const val LOADING_TOKEN_INTERVAL = 50L
        private const val LOOP_COUNT = 10

        /**
         * Values in dp, turned into pixels by dpToPx.
         */
        private const val FIRST_MARGIN_TOP = 24
        private const val LAST_MARGIN_BOTTOM = 24
        private const val DEFAULT_MARGIN = 20
        private const val END_MARGIN = 56

        private const val SIDE_TOP = 3
        private const val SIDE_BOTTOM = 4

        private const val EMPTY_TOKEN_MASK = "______"

        /**
         * Bundle keys; KEY_QR_CONTENT is shared by the arguments and the saved state.
         */
        private const val KEY_CURRENT_TOKEN_OPTION = "coi"
        private const val KEY_CURRENT_TOKEN_MASK = "cot"
        private const val KEY_CURRENT_DOUBLE_TOKEN = "cdlt"
        private const val KEY_QR_CONTENT = "qrContent"
        private const val KEY_FALLBACK_PENDING = "afp"
        private const val KEY_ANALYTICS_TOKEN_METHOD = "analyticsTokenMethod"

        /**
         * Creates the fragment in QR mode; without these arguments qrContent is null and the
         * generate button works locally.
         */
        fun newInstance(qrContent: String, tokenMethodResName: String?) =
            TokenFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_QR_CONTENT, qrContent)
                    putString(KEY_ANALYTICS_TOKEN_METHOD, tokenMethodResName)
                }
            }

        /**
         * toInt truncates: 20 dp at density 2.625 is 52.5, giving 52 px.
         */
        private fun Context.dpToPx(dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

        /**
         * Takes the fragment explicitly; as a companion member it can still reach the fragment's
         * private enabledListener.
         */
        private fun updateMethodViews(
            container: TokenFragment,
            methodIndex: Int,
            views: List<View>,
            tokenMethod: TokenMethod,
            isChecked: Boolean
        ) {
            if (isChecked) {
                // Read later by onGenerateClicked and refreshToken to pick the method.
                container.selectedIndex = methodIndex
                views.forEach { it.isVisible = true }
                // tokenInput carries the checked method's label text, and that text is what gets
                // saved and restored.
                container.tokenInput.update(container.getString(tokenMethod.labelRes))
                if (views.isNotEmpty()) {
                    container.binding.tokenDigits.postDelayed(
                        { container.binding.tokenDigits.animateTo(130) },
                        100L
                    )
                }
                // Attached before isEnabled is read so the button starts in the current state;
                // later changes arrive through enabledListener.
                tokenMethod.controller.attach(container, container.enabledListener)
                // update disabled state
                container.binding.actionButton.isEnabled = tokenMethod.controller.isEnabled ?: false
            } else {
                tokenMethod.inputs.forEach { it.isVisible = false }
                // Detached so a deselected method's controller no longer toggles the button.
                tokenMethod.controller.detach(container.enabledListener)
            }
        }
    }
}
