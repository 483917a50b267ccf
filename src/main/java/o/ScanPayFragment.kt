/*
 * Hosts a camera QR scanner and turns each recognizer result into parsed values that are passed on
 * as a scan result. The fragment inflates one of two layouts, chosen by params.layoutType, and
 * reaches its views only through the private ViewHolder interface, whose two implementations
 * return null for views a layout lacks. A ScanQrCodePresenter built from the params drives
 * scanning. The fragment implements ScanQrCodeView so the presenter can call back for the
 * recognizer view, permission dialogs, gallery bitmaps, error dialogs and analytics. Lifecycle
 * callbacks forward start, resume, pause and stop to the recognizer view, while a back-stack
 * listener and event-bus subscriptions pause or resume scanning and update the selected account.
 */
package o

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.util.CameraPermissionManager
import com.microblink.view.recognition.RecognizerRunnerView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment that scans QR code with camera frames.
 */
class ScanPayFragment: BaseFragment<ScanQrCodeParams>(),
    View.OnClickListener, EventBusListener, ScanQrCodeView {

    /**
     * Resolved through Koin with params as its construction parameter, so params must already be
     * set, as newInstance does, before first access.
     */
    override val viewModel: ScanQrCodeViewModel by viewModel { parametersOf(params) }

    /**
     * Set in inflateContent and stays null if layoutType is neither 1 nor 2, in which case every
     * holder-based call below does nothing.
     */
    private var viewHolder: ViewHolder? = null

    private var binding: ViewDataBinding? = null

    /**
     * Kept so onDestroyView can unregister the exact listener instance that onViewCreated added.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Built from the recognizers that parserRegistry creates, so its first use in
     * setupRecognizerView, initRecognizerRunner or provideRecognizerBundle also builds the
     * registry and needs an attached context.
     */
    private val recognizerBundle: RecognizerBundle by lazy {
        RecognizerBundle(*parserRegistry.createRecognizers())
    }

    /**
     * Created from the application's parser factory with params.parserConfig; onScanResult also
     * uses its parserCache to reuse parsers.
     */
    private val parserRegistry by lazy {
        (requireContext().applicationContext as MainApplication)
            .parserFactory()
            .create(params.parserConfig)
    }

    /**
     * Captured on first access and never reassigned, so even after onScanResult replaces
     * params.scanResult.items, each later scan starts again from these initial items instead of
     * accumulating.
     */
    private val initialResults by lazy {
        params.scanResult.items
    }

    /**
     * Receives this fragment and the screen, flow, target and scan options from params; it is
     * created at the latest by scanBitmapTarget in inflateContent and lives until onDestroy.
     */
    private val presenterHolder by lazy {
        ScanQrCodePresenter(
            this,
            params.screenId,
            params.flowId,
            params.targetElement,
            params.scanOptions
        )
    }

    companion object {
        /**
         * Sets params and resultListener before any lifecycle callback, because the lazy members
         * and the view model all read params.
         */
        fun newInstance(
            params: ScanQrCodeParams,
            resultListener: ResultListener
        ): ScanPayFragment = ScanPayFragment().apply {
            this.params = params
            this.resultListener = resultListener
        }
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        try {
            // Value 1 selects the basic layout and 2 the inset-aware layout; any other value
            // leaves binding and viewHolder null, so the method returns null.
            when (params.layoutType) {
                1 -> {
                    val layoutScanpayBasicBinding: ViewDataBinding? = DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_scanpay_basic,
                        container,
                        false
                    )
                    binding = layoutScanpayBasicBinding
                    viewHolder = BindingViewHolder(binding as LayoutScanpayBasicBinding)
                }
                2 -> {
                    val layoutScanpayLayoutBinding = LayoutScanpayLayoutBinding
                        .inflate(inflater, container)

                    // Keeps the toolbar below the top inset reported by the activity.
                    (activity as? EdgeToEdgeActivity)?.topInset
                        ?.observe(viewLifecycleOwner) { topInset ->
                            val layoutParams = layoutScanpayLayoutBinding.toolbar.layoutParams
                            // Only margin-based layout params can take the inset, and a null inset
                            // leaves the existing margin unchanged.
                            val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
                            if (marginParams != null && topInset != null) {
                                marginParams.topMargin = topInset
                            }
                        }

                    binding = layoutScanpayLayoutBinding
                    viewHolder = LayoutViewHolder(binding as LayoutScanpayLayoutBinding)
                }
            }
        } catch (e: Exception) {
            LogConfig.enabled
        }

        // Hands the presenter to the layout binding before the root view is returned.
        viewHolder?.scanBitmapTarget(presenterHolder)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created once per fragment but initialized on every view creation,
        // before the views are filled in.
        presenterHolder.initialize()
        // Layout 2 has no optional view, so this call has no effect there.
        viewHolder?.getOptionalView()?.visibility = View.GONE
        params.title?.let {
           viewHolder?.getTitleView()?.setLocalizedText(it)
        }
        // When there is a description, the hint block is shown and the text goes into the
        // subtitle; without one, the whole hint block is hidden.
        val description = params.description
        if (description != null) {
            viewHolder?.getHintView()?.visibility = View.VISIBLE
            viewHolder?.getSubtitleView()?.setLocalizedText(description)
        } else {
            viewHolder?.getHintView()?.visibility = View.GONE
        }
        // Subscribes to the "SET" channel under params.eventKey, so a selection made elsewhere
        // reaches onEvent and updates the account shown here.
        eventBus()
            .channel("SET").subscribe(
                this@ScanPayFragment,
                this@ScanPayFragment,
                params.eventKey
            )

        viewHolder?.getToolbar()?.let { toolbar ->
            toolbar.setActionHandler(this@ScanPayFragment)
            toolbar.setToolbarData(params.toolbarData)
        }

        viewHolder?.getAccountPickerView()?.setOnClickListener(this)
        // Restores the key stored in params. When the key is null, the first account item is
        // picked.
        selectChooserItem(params.selectedKey)

        // Scanning runs only while this fragment is on top of the back stack.
        val listener = FragmentManager.OnBackStackChangedListener {
            // Treats the last fragment in the manager's list as the top one; scanning resumes only
            // when that fragment is this one.
            val count = fragmentManager?.fragments?.size ?: 0
            val topFragment = fragmentManager?.fragments?.get(count - 1)
            if (this == topFragment) {
                viewHolder?.getRecognizerRunnerView()?.resumeScanning(true)
            } else {
                viewHolder?.getRecognizerRunnerView()?.pauseScanning()
            }
        }
        backStackListener = listener
        fragmentManager?.addOnBackStackChangedListener(listener)

        // Only the basic layout changes for the dark theme, because LayoutViewHolder.applyTheme is
        // empty.
        if (ScannerTheme.isDark()) {
            viewHolder?.applyTheme(resources)
        }

        // A dismissed dialog wrapper arrives in onEvent and resumes scanning.
        eventBus()
            .channel("MAIN")
            .subscribe(
                this@ScanPayFragment,
                this@ScanPayFragment,
                "ACTION_DIALOG_WRAPPER_DISMISSED")
    }

    override fun onClick(
        source: View) {

        // Only the account picker is handled. It opens the target element so the user can choose
        // another account.
        if (source.id == R.id.accountPicker) {
            params.targetElement?.let {
                openElement(it)
            }
            return
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {

        super.onActivityResult(
            requestCode, resultCode, data
        )
        // The presenter receives results from both activities this fragment starts: the gallery
        // pick (request code 3) and app settings (request code 2).
        presenterHolder.onActivityResult(
            requestCode, resultCode, data
        )
    }

    override fun onStart() {
        super.onStart()
        // Reaches the recognizer view through the presenter's scanView. Start and resume here pair
        // with pause and stop below.
        presenterHolder.scanView.getRecognizerView()?.start()
    }

    override fun onResume() {
        super.onResume()
        presenterHolder.scanView.getRecognizerView()?.resume()
        // The session watcher and page analytics are reported only while a context is attached.
        context?.let {
            (it.applicationContext as MainApplication)
                .sessionWatcher().onScreenResumed(it)

            AnalyticsTracker.trackPage(
                getContext(),
                "online:payments:scan+pay:scan+qr+code",
                "trans"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        presenterHolder.scanView.getRecognizerView()?.pause()
    }

    override fun onStop() {
        super.onStop()
        presenterHolder.scanView.getRecognizerView()?.stop()
    }

    override fun onDestroyView() {
        // Unregistered before the view goes away, so the listener never pauses or resumes the
        // recognizer of a destroyed view.
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment itself is destroyed, matching the presenter's single
        // lazy creation per fragment.
        presenterHolder.release()
    }

    override fun onEvent(
        messageBusId: String,
        serviceDisposable: String,
        chooserText: String?) {

        // messageBusId is the channel name: "MAIN" carries a named action in serviceDisposable,
        // and "SET" carries the chosen key in chooserText.
        when(messageBusId) {
            "MAIN" -> {
                when(serviceDisposable) {
                    "ACTION_DIALOG_WRAPPER_DISMISSED" -> {
                        viewHolder?.getRecognizerRunnerView()?.resumeScanning(true)
                    }
                }
            }

            "SET" -> {
                selectChooserItem(chooserText)
            }
        }
    }

    /**
     * Shows the error, and the dialog's callback resumes scanning; every error returns true.
     */
    override fun onRecognizerError(error: Exception): Boolean {
        showErrorDialog(
            getContext(),
            error.message,
            callback = {
                getRecognizerView()?.resumeScanning(true)
            }
        )
        return true
    }

    /**
     * Unwraps wrapper elements down to the chooser element, if there is one.
     */
    private fun resolveBlinkCard(parameters: FormElement): ChooserElement? {
        // Recurses through any depth of wrappers. For example, Wrapper(Wrapper(Chooser)) yields
        // the chooser, while a wrapper around any other element yields null.
        return when(parameters) {
            is WrapperElement -> {
                resolveBlinkCard(parameters.element)
            }

            is ChooserElement -> {
                parameters
            }

            else -> null
        }
    }

    /**
     * Selects the chooser entry matching [key], or the first account entry when no key is given.
     */
    private fun selectChooserItem(
        key: String?) {

        // There is nothing to select without a target element.
        val parametersId = params.targetElement ?: return
        val chooser = resolveBlinkCard(parametersId)
        val item = chooser?.options
            ?.items
            ?.asSequence()
            ?.filter {
                // With a key, the first item having that key matches; without one, the first
                // AccountChooserItem matches. An item matched by key that is not an
                // AccountChooserItem fails the check below, and nothing changes.
                if (key != null) it.key == key else it is AccountChooserItem
            }
            ?.firstOrNull()

        // Also requires an attached context; otherwise the labels, view model and keys stay as
        // they were.
        if (chooser != null && item is AccountChooserItem && context != null) {
            viewHolder?.getAccountNameView()?.setLocalizedText(item.title)
            viewHolder?.getAccountNumberView()?.setLocalizedText(item.subtitle)
            viewModel.selectedAccount = item.account
            // With no key, the picked item's own key is stored. For example, a null key with first
            // account item "a" makes "a" the selected key.
            chooser.selectedKey = key ?: item.key
            // Saving the chooser's current key in params lets a later
            // selectChooserItem(params.selectedKey) restore the same item.
            params.selectedKey = chooser.currentKey()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {

        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        // Only the request code and grant results are forwarded; the permission names are not.
        presenterHolder.onRequestPermissionsResult(
            requestCode, grantResults
        )
    }

    override fun getRecognizerView(): RecognizerRunnerView? {
        return viewHolder?.getRecognizerRunnerView()
    }

    override fun getScanArea(): View? {
        return viewHolder?.getScanAreaView()
    }

    /**
     * Posts the closure to the main thread so presenter callbacks can touch views; nothing runs
     * once the fragment is detached.
     */
    override fun runOnUi(closure: () -> Unit) {
        activity?.runOnUiThread {
            closure()
        }
    }

    override fun setTorchEnabled(
        enabled: Boolean,
        closure: (Boolean) -> Unit) {

        // The closure receives whether the torch change succeeded; without a recognizer view it is
        // never called.
        viewHolder?.getRecognizerRunnerView()?.setTorchState(enabled) { success ->
            closure(success)
        }
    }

    override fun createCameraPermissionManager(): CameraPermissionManager {
        // The cast throws if the host activity is not a BaseActivity.
        return CameraPermissionManager(activity as BaseActivity)
    }

    override fun setupRecognizerView() {
        // The presenter is passed in both listener slots, so it receives every callback from the
        // recognizer view.
        viewHolder?.getRecognizerRunnerView()?.let { recognizerView ->
            recognizerView.configureRecognizer(
                recognizerBundle,
                presenterHolder,
                presenterHolder,
                requireContext()
            )
        }
    }

    /**
     * For example, two initial items plus one parsed value give three items, and a null parse
     * result adds nothing to the initial ones.
     */
    override fun onScanResult(payload: Recognizer.Result) {
        val parsedResults: MutableList<ParsedValue> =
            initialResults?.toMutableList() ?: ArrayList(1)
        val parsers = parserRegistry
        // One parser per concrete result class: it is created on the first result of that class
        // and reused afterwards.
        val parser = parsers.parserCache.getOrPut(payload.javaClass) {
            parsers.createParser(payload)
        }
        parsedResults.addAll(parsers.parse(payload, parser) ?: emptyList())

        params.scanResult.items = parsedResults

        // Opens the scan result element after the parsed items are stored in it.
        openElement(params.scanResult)
    }

    override fun showScanError(errorCode: Int) {
        Toast.makeText(requireContext(), getString(2131887421), Toast.LENGTH_SHORT).show()
    }

    override fun openGallery() {
        // Gallery items are registered with the view model's gallery scanner before the picker
        // opens; the picked image returns through onActivityResult with request code 3.
        params.galleryItems?.let { items ->
            val model = viewModel
            items.forEach { model.galleryScanner.register(it) }
        }

        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ),
            3
        )
    }

    override fun saveBitmap(
        bitmap: Bitmap, uri: Uri?) {

        // A bitmap from the gallery is scanned by the presenter, not by the camera pipeline.
        presenterHolder.scanBitmap(bitmap)
    }

    override fun decodeBitmapFromIntent(intent: Intent?): Bitmap {
        // Loads the full image behind the URI that the pick result intent carries.
        return MediaStore.Images.Media.getBitmap(activity?.contentResolver, intent?.data)
    }

    override fun correctBitmapOrientation(
        bitmap: Bitmap,
        imageUri: Uri?): Bitmap? {

        return rotateBitmapIfRequired(
            activity?.contentResolver,
            bitmap,
            imageUri
        )
    }

    override fun initRecognizerRunner(recognizerRunner: RecognizerRunner) {
        // Initialization errors are posted to the main thread as an error dialog whose callback
        // does nothing, so scanning is not resumed.
        recognizerRunner.initialize(
            requireContext(),
            recognizerBundle
        ) {
            val message = it.message
            runOnUi {
                showErrorDialog(getContext(), message, callback = {})
            }
        }
    }

    override fun showPermissionDialog(
        titleResId: Int,
        messageResId: Int,
        onPositiveAction: () -> Unit,
        onNegativeAction: () -> Unit) {

        // The dialog cannot be cancelled, so the user has to choose one of the two actions.
        AlertDialog.Builder(requireContext())
            .setTitle(titleResId)
            .setMessage(messageResId)
            .setPositiveButton(2131886526) { _, _ -> onPositiveAction() }
            .setNegativeButton(2131886515) { _, _ -> onNegativeAction() }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun openAppSettings() {
        // The settings result returns through onActivityResult with request code 2.
        startActivityForResult(
            appDetailsSettingsIntent(
                requireContext()),
            2)
    }

    override fun close() {
        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        activity?.onBackPressed()
    }

    override fun logPage(
        page: String,
        category: String?) {

        AnalyticsTracker.trackPage(
            getContext(),
            page,
            category
        )
    }

    override fun logAction(action: String, category: String?) {
        AnalyticsTracker.trackAction(
            getContext(),
            action,
            category
        )
    }

    override fun provideRecognizerBundle(): RecognizerBundle {
        return recognizerBundle
    }

    /**
     * All four identity getters return null; the page is tracked explicitly in onResume and
     * through logPage.
     */
    override fun getScreenName(): String? {
        return null
    }

    override fun getPage(): String? {
        return null
    }

    override fun getSection(): String? {
        return null
    }

    override fun getEvent(): String? {
        return null
    }

    /**
     * Gives both layouts one shape for view access; a nullable return means a layout may lack that
     * view, and callers skip it.
     */
    private interface ViewHolder {
        fun getRecognizerRunnerView(): RecognizerRunnerView?

        fun getToolbar(): ScanToolbar?

        fun getScanAreaView(): View

        fun getAccountPickerView(): View?

        fun scanBitmapTarget(listener: ScanQrCodePresenter)

        fun getAccountNumberView(): TextView?

        fun getAccountNameView(): TextView?

        fun getSubtitleView(): TextView?

        fun getTitleView(): TextView?

        fun applyTheme(resources: Resources)

        fun getOptionalView(): View?

        fun getHintView(): View?
    }

    /**
     * Wraps the basic layout, which has every view, including the overlays used by the dark theme.
     */
    private class BindingViewHolder(
        private val holder: LayoutScanpayBasicBinding
    ): ViewHolder {
        override fun scanBitmapTarget(
            listener: ScanQrCodePresenter) {

            holder.setPresenter(listener)
        }

        override fun getToolbar(): ScanToolbar? {
            return holder.toolbar
        }

        override fun getRecognizerRunnerView(): RecognizerRunnerView? {
            return holder.recognizerView
        }

        override fun getTitleView(): TextView? {
            return holder.titleText
        }

        override fun getHintView(): View? {
            return holder.hintLayout
        }

        override fun getOptionalView(): View? {
            return holder.optionalLayout
        }

        override fun getSubtitleView(): TextView? {
            return holder.subtitleText
        }

        override fun getAccountPickerView(): View? {
            return holder.accountPicker
        }

        override fun getAccountNameView(): TextView? {
            return holder.accountNameText
        }

        override fun getAccountNumberView(): TextView? {
            return holder.accountNumberText
        }

        override fun getScanAreaView(): View {
            return holder.scanArea
        }

        /**
         * For the dark theme, the areas above and below the scan area turn black and the scan area
         * gets the gradient drawable.
         */
        override fun applyTheme(resources: Resources) {
            holder.topOverlay.setBackgroundColor(Color.BLACK)
            holder.bottomOverlay.setBackgroundColor(Color.BLACK)
            holder.scanArea.background = resources.getDrawable(
                R.drawable.white_gradient)
        }
    }

    /**
     * Wraps layout 2, which has only the toolbar, recognizer view, hint and scan area; the other
     * getters return null.
     */
    private class LayoutViewHolder(
        private val holder: LayoutScanpayLayoutBinding
    ): ViewHolder {
        override fun scanBitmapTarget(
            listener: ScanQrCodePresenter) {

            holder.setPresenter(listener)
        }

        override fun getToolbar(): ScanToolbar? {
            return holder.toolbar
        }

        override fun getRecognizerRunnerView(): RecognizerRunnerView? {
            return holder.recognizerView
        }

        override fun getHintView(): View? {
            return holder.hintLayout
        }

        override fun getScanAreaView(): View {
            return holder.scanArea
        }

        /**
         * This layout has nothing to change for the dark theme.
         */
        override fun applyTheme(resources: Resources) { }

        override fun getAccountPickerView(): View? {
            return null
        }

        override fun getAccountNumberView(): TextView? {
            return null
        }

        override fun getAccountNameView(): TextView? {
            return null
        }

        override fun getSubtitleView(): TextView? {
            return null
        }

        override fun getTitleView(): TextView? {
            return null
        }

        override fun getOptionalView(): View? {
            return null
        }
    }
}
