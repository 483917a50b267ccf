/*
 * Runs a payment screen that switches between scanning a QR code with the camera and showing a QR
 * code generated by a server request. A two-item adapter picks the mode: the item at position 0
 * resumes the scanner and shows animator page 0, and the item at position 1 pauses scanning,
 * requests a code and shows the returned image on page 1. Each valid scan appends a
 * "common/qrContent" item to state.resultPayload and shows it in a dialog. The scanner view
 * follows the fragment lifecycle through matching start, resume, pause, stop and destroy calls.
 * Template selection runs when the view is created and again on each "SET" event.
 */
package app

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.util.CameraPermissionManager
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener

import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * One object implements the camera, scan result, adapter item and event callbacks, so `this` can
 * be passed as every listener in onViewCreated.
 */
class QrPaymentFragment : BaseFragment<ScreenState>(), CameraEventsListener,
    ScanResultListener, ItemHolder.ItemListener, EventSubscriber {
    /**
     * Stays null if inflation throws, which is why later accesses go through safe calls.
     */
    private var binding: FrameLayoutBinding? = null
    /**
     * Flipped only after setTorchState reports success, so it follows the real torch state and not
     * the number of taps.
     */
    private var torchOn = false
    /**
     * Assigned in onViewCreated and must not be read before then.
     */
    private lateinit var permissionManager: CameraPermissionManager
    private var scanView: RecognizerRunnerView? = null

    /**
     * The parameters lambda reads `state` only when the factory runs, so `state` must be set
     * before the first access; newInstance does this. LazyThreadSafetyMode.NONE does no locking,
     * so the first access must come from a single thread.
     */
    val viewModel: ReportState by lazy(LazyThreadSafetyMode.NONE) {
        val parameters = { ParameterList(arrayOf<Any?>(state).toMutableList()) }
        val owner: () -> StoreOwner = { this }
        val factory = {
            ViewModelFactories.create(
                owner(),
                ReportState::class,
                null,
                parameters,
                ScopeLookup.scopeOf(this)
            )
        }
        ViewModelLazies.create(
            this,
            ReportState::class,
            { owner().viewModelStore },
            factory
        ).value
    }

    /**
     * Holds one BarcodeRecognizer set to read only non-inverted QR codes. onScanningDone searches
     * this bundle's recognizers for a result.
     */
    private val recognizerBundle = RecognizerBundle(
        BarcodeRecognizer().apply {
            setScanInverse(false)
            setScanQrCode(true)
        }
    )

    private val qrContentMapper by lazy { QrContentMapper() }

    /**
     * Returns null when inflation failed.
     */
    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View? {
        try {
            binding = BindingInflater.inflate(
                inflater,
                hr.telleza.android.jimba.mUCI.sme.sk.R.layout.frame_layout1,
                container,
                false
            )
        } catch (e: Exception) {
            val debugEnabled = DebugLog.enabled
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an ActivityHolder.
        val hostActivity = activity as ActivityHolder
        permissionManager = CameraPermissionManager(hostActivity as Activity)
        // Subscribes this fragment to "SET" events for state.subject; onEvent passes them to
        // selectTemplate.
        eventBus().MediaBrowserCompatCustomActionResultReceiver("SET").read(
            this,
            this,
            state.subject
        )
        // Requests the permission with request code 1 only when it is missing, and setup goes on
        // without waiting for the answer.
        if (!permissionManager.hasCameraPermission()) {
            Permissions.requestPermissions(
                hostActivity,
                arrayOf(Manifest.permission.CAMERA),
                1
            )
        }

        setHasOptionsMenu(true)
        hostActivity.setSupportActionBar(binding?.toolbar)
        hostActivity.supportActionBar?.let {
            // The title is a single space, so the bar shows no visible text.
            it.setTitle(" ")
            it.setDisplayShowTitleEnabled(true)
            it.setHomeAsUpIndicator(IconDrawable(context, iconRes = R.drawable.ic_action_cancel))
        }
        // scanView is assigned only when the binding has a recognizerView, so every scanner call
        // after this uses a safe call.
        scanView = binding?.recognizerView?.also {
            ScannerViews.setUp(
                it,
                recognizerBundle,
                this,
                this,
                requireContext()
            )
        }
        // A null templateResult makes selectTemplate pick the first ScanTemplate.
        selectTemplate(state.templateResult)

        binding?.infoButton?.setOnClickListener {
            showInfoMessageDialog(state.template)
        }

        // Asks for the opposite of the current state. The result is applied through runOnUiThread
        // before the flag and the button's selected state change, and a failed toggle changes
        // nothing.
        binding?.torchButton?.setOnClickListener { view ->
            scanView?.setTorchState(!torchOn) { success ->
                hostActivity.runOnUiThread {
                    if (success) {
                        torchOn = !torchOn
                        view.isSelected = torchOn
                    }
                }
            }
        }
        binding?.scanArea!!.run {
            viewTreeObserver.addOnGlobalLayoutListener(
                ScannerViews.LayoutListener(this, scanView)
            )
        }
        binding?.qrCodeView?.run {
            setFragment(this@QrPaymentFragment)
            setPendingAction(state.pendingAction)
            setHint(state.hint)
            setRegenerateBtnCallback {
                generateCode()
                AnalyticsTracker.trackAction(
                    context,
                    "online:payments:instant+payment:show+code:cta+generate+another+code",
                    "trans"
                )
            }
        }
        // Items go at the end of the list, so positions depend on which labels exist. For example,
        // with both labels the pay item is at 0 and the generate item at 1, but with no payLabel
        // the generate item lands at 0 and onItemChanged treats it as the scan mode.
        state.payLabel?.let { label ->
            binding?.adapter?.let { adapter ->
                val item = createItem(R.drawable.ic_actionbar_camera, label)
                val empty = adapter.items.isEmpty()
                adapter.insertItem(item, adapter.items.size, empty)
            }
        }
        state.generateLabel?.let { label ->
            binding?.adapter?.let { adapter ->
                val item = createItem(
                    R.drawable.ic_navigation_payments_ip_generate_active,
                    label
                )
                val empty = adapter.items.isEmpty()
                adapter.insertItem(item, adapter.items.size, empty)
            }
        }
        // The contains check keeps this fragment from being added twice as a listener.
        binding?.adapter?.let {
            if (!it.listeners.contains(this)) {
                it.listeners.add(this)
            }
        }
        // Sets the starting mode from the first item; a null holder matches no branch, so nothing
        // changes.
        onItemChanged(binding?.adapter?.getHolder(0))
    }

    /**
     * The menu is inflated only when infoTemplate exists. Its icon is loaded asynchronously and
     * placed into the menu's first item when the image arrives.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        state.infoTemplate?.let {
            inflater.inflate(hr.telleza.android.jimba.mUCI.sme.sk.R.menu.menu_qr_code_generate, menu)
            context?.let { context ->
                ImageLoading.prepare()
                ImageLoading.loader().value
                    .requests()
                    .load(it.icon, context)
                    .into(null) { image ->
                        menu.getItem(0).icon = image.drawable
                    }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true even when infoTemplate is null, so the click is consumed without opening a
        // dialog.
        if (item.itemId == hr.telleza.android.jimba.mUCI.sme.sk.R.id.action_info) {
            state.infoTemplate?.let {
                showInfoMessageDialog(it)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override val stateOfView: ChannelState
        get() = viewModel

    override fun onStart() {
        super.onStart()
        scanView?.start()
    }

    override fun onResume() {
        super.onResume()
        scanView?.resume()
    }

    override fun onPause() {
        super.onPause()
        scanView?.pause()
    }

    override fun onStop() {
        super.onStop()
        scanView?.stop()
    }

    /**
     * Cancels the QR view's timer so it does not keep running after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanView?.destroy()
        binding?.qrCodeView?.run {
            timer?.cancel()
        }
    }

    override fun onResumeScanning() {
        super.onResumeScanning()
        // Resumes only when scanning is paused, so an active scan is left running.
        scanView?.let { if (it.isScanningPaused) it.resumeScanning(true) }
    }

    /**
     * Only "SET" is handled and the key is ignored. A null value makes selectTemplate pick the
     * first ScanTemplate.
     */
    override fun onEvent(type: String, key: String, value: String?) {
        when (type) {
            "SET" -> {
                selectTemplate(value)
            }
        }
    }

    /**
     * The remaining camera callbacks are empty, so errors, focus changes and a denied permission
     * do not change the screen.
     */
    override fun onUnrecoverableError(p0: Throwable) {}

    override fun onError(p0: Throwable) {}

    override fun onAutofocusFailed() {}

    override fun onAutofocusStarted(p0: Array<out Rect>?) {}

    override fun onAutofocusStopped(p0: Array<out Rect>?) {}

    override fun onCameraPermissionDenied() {}

    override fun onCameraPreviewStarted() {}

    override fun onCameraPreviewStopped() {}

    /**
     * If no recognizer has a valid barcode result, this returns and scanning continues. Otherwise
     * scanning pauses until item 0 is chosen, onResumeScanning runs or onScanError resumes it.
     * Because the payload is written back to state, scans add up: with two items already present,
     * one scan leaves three.
     */
    override fun onScanningDone(recResult: RecognitionSuccessType) {
        val scanResult = recognizerBundle.recognizers.find {
            it.result.resultState == Recognizer.Result.State.Valid &&
                it.result is BarcodeRecognizer.Result
        } ?: return

        scanView?.pauseScanning()
        val payload = state.resultPayload.items?.toMutableList() ?: ArrayList(1)
        with(qrContentMapper) {
            val barcodeResult = scanResult.result as BarcodeRecognizer.Result
            payload.addAll(
                listOf(
                    TransactionItem(
                        "common/qrContent",
                        barcodeResult.stringData
                    )
                )
            )
        }
        state.resultPayload.items = payload
        showInfoMessageDialog(state.resultPayload)
    }

    /**
     * Positions other than 0 and 1, or a null holder, do nothing.
     */
    override fun onItemChanged(holder: ItemHolder.Item?) {
        when (holder?.position) {
            0 -> {
                scanView?.let {
                    if (it.isScanningPaused) it.resumeScanning(true)
                }
                state.qrTitle?.let {
                    binding?.headerText?.text = it
                }
                state.qrSubtitle?.let {
                    binding?.descriptionText?.text = it
                }
                binding?.recognizerView?.visibility = View.VISIBLE
                binding?.animator?.displayedChild = 0
                binding?.qrCodeView?.run {
                    timer?.cancel()
                }
                AnalyticsTracker.trackState(
                    context,
                    "online:payments:instant+payment:scan+qr+code",
                    "trans"
                )
            }

            1 -> {
                generateCode()
            }
        }
    }

    override fun onItemSelected(holder: ItemHolder.Item?) {}

    override fun onItemRemoved(holder: ItemHolder.Item?) {
    }

    /**
     * Resumes scanning before the base class handles the error, so one failed read does not stop
     * the scanner.
     */
    override fun onScanError(exception: Exception): Boolean {
        scanView?.resumeScanning(true)
        return super.onScanError(exception)
    }

    /**
     * Inflates a custom row view into a new holder and colors its icon and text with the adapter's
     * textColors. mutate() keeps the tint from reaching other users of the same drawable. Throws
     * if the adapter is missing or the icon resource cannot be loaded.
     */
    private fun createItem(iconLeft: Int, text: String): ItemHolder.Item {
        val item = binding?.adapter?.createHolder()
        if (item != null) {
            item.customView = LayoutInflater.from(item.view.context)
                .inflate(R.layout.connectCallback, item.view, false)
            item.view?.update()
        }
        item?.customView?.let { itemView ->
            itemView.findViewById<ImageView>(com.microblink.library.R.id.icon).run {
                val drawable = Drawables.getDrawable(itemView.context, iconLeft)
                val wrappedDrawable = DrawableTint.wrap(drawable!!)
                DrawableTint.setTintList(
                    wrappedDrawable.mutate(),
                    binding?.adapter?.textColors
                )
                setImageDrawable(wrappedDrawable)
            }
            itemView.findViewById<TextView>(com.microblink.library.R.id.text).run {
                setTextColor(binding?.adapter?.textColors)
                this.text = text
            }
        }
        return item!!
    }

    /**
     * Pauses scanning first so no scan result arrives while the generated code is shown. The
     * response callback sets the image, which is null if the response is not QrImageData, then
     * hides the camera view and switches to animator page 1. Throws if the fragment has no
     * context. Without a fragmentManager no request is made, but the analytics state is still
     * recorded.
     */
    private fun generateCode() {
        scanView?.run {
            if (!isScanningPaused) {
                pauseScanning()
            }
        }
        val apiContext = ApiContext.from(context!!)
        fragmentManager?.let {
            AlgoFragment.newInstance(
                ApiCall.create(
                    apiContext,
                    "payments/ipGenerateQR",
                    viewModel.requestParameters()
                )
            ) { response ->
                binding?.qrCodeView?.setImageData(response as? QrImageData)
                state.generated?.let {
                    binding?.headerText?.text = it
                }
                binding?.recognizerView?.visibility = View.GONE
                binding?.animator?.displayedChild = 1
            }
                .show(it)
        }
        AnalyticsTracker.trackState(
            context,
            "online:payments:instant+payment:show+code",
            "trans"
        )
    }

    // Unwraps nested templates until a template group is found.
    private fun findTemplateGroup(template: ResultTemplate): TemplateGroup? {
        // For example, a group inside two WrappedTemplate layers is returned after two recursive
        // calls, and any other template type gives null.
        return when (template) {
            is WrappedTemplate -> {
                findTemplateGroup(template.inner)
            }
            is TemplateGroup -> {
                template
            }
            else -> {
                null
            }
        }
    }

    private fun selectTemplate(type: String?) {
        val group = findTemplateGroup(state.template)
        val selected = group?.content?.templates
            ?.asSequence()
            ?.filter {
                if (type != null) {
                    it.mediaType == type
                } else {
                    it is ScanTemplate
                }
            }
            ?.firstOrNull()
        if (group != null && selected is ScanTemplate && context != null) {
            binding?.codeTitleText?.let {
                TextBinding.bindText(it as TextView, selected.qrTitle)
            }
            binding?.codeSubtitleText?.let {
                TextBinding.bindText(it as TextView, selected.qrSubtitle)
            }
            viewModel.codeOptions = selected.codeOptions
            group.selectedType = type ?: selected.mediaType
            state.templateResult = group.toTemplateResult()
        }
    }

    companion object {
        /**
         * Sets state and the delegate right after construction, before the fragment is attached,
         * because viewModel and onViewCreated read state.
         */
        fun newInstance(
            item: ScreenState,
            delegate: StateDelegate
        ): QrPaymentFragment {
            return QrPaymentFragment().apply {
                state = item
                stateDelegate = delegate
            }
        }
    }
}
