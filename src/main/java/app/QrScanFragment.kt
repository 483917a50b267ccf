/*
 * Runs a QR code scanner screen that serves as the view for ScanPresenter. Lifecycle callbacks,
 * permission results and activity results are forwarded to the presenter. The presenter calls back
 * into the fragment to start the camera, toggle the torch, open the gallery, show dialogs and log
 * analytics. A single lazily built RecognizerBundle is shared by the live scanner view, the direct
 * RecognizerRunner and provideRecognizerBundle. Decoded QR text leaves the screen through an
 * OnCodeScanned listener looked up via ListenerProvider. Every access to the scanner view is
 * guarded by isBindingAvailable, so calls made before inflation or after a failed inflation do
 * nothing.
 */
package app

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.util.CameraPermissionManager
import com.microblink.view.recognition.RecognizerRunnerView
import hr.telleza.android.jimba.mUCI.sme.sk.R

class QrScanFragment : BaseBindingFragment<QrScanBinding>(), ScanView {

    override val primaryText: String = "online:token:qr:scan"
    override val secondaryText: String = "trans"
    override val isToolbarEnabled: Boolean = false
    override val layoutId: Int
        get() = R.layout.qr_scan_fragment
    /**
     * Returns null while no binding exists, so the presenter's calls through presenter.view become
     * no-ops instead of throwing.
     */
    override val recognizerView: RecognizerRunnerView?
        get() = if (isBindingAvailable()) requireBinding().scannerView else null

    override val scanOverlay: View?
        get() = if (isBindingAvailable()) requireBinding().overlayView else null

    override val cameraCtaText: String
        get() = "online:token:qr:scan:enable+camera"

    override val okCtaText: String
        get() = "online:token:qr:scan:enable+camera:cta+ok"

    override val secondaryCta: String
        get() = "trans"

    override val tertiaryCta: String
        get() = "trans"

    /**
     * Lazy because requireContext throws until the fragment is attached, so the first access must
     * come after attach. The back arrow drawable is tinted with the bgApp color.
     */
    override val toolbar: ToolbarConfig by lazy {
        ToolbarConfig(
            context,
            ResourceCompat.getDrawable(requireContext(), R.drawable.ic_navigation_arrowback_disabled)
                ?.apply { TintHelper.setTint(this, ResourceCompat.getColor(requireContext(), R.color.bgApp)) },
            R.color.bgApp
        )
    }

    /**
     * Holds one BarcodeRecognizer with QR scanning on and inverse scanning off. The live view and
     * the direct runner both use this instance, so both report results through the same
     * recognizer.
     */
    private val recognizerBundle: RecognizerBundle by lazy {
        RecognizerBundle(
            BarcodeRecognizer().apply {
                setScanQrCode(true)
                setScanInverse(false)
            }
        )
    }

    /**
     * Lazy because getString needs an attached fragment. The presenter receives this fragment as
     * its view.
     */
    private val presenter: ScanPresenter by lazy {
        ScanPresenter(
            this,
            getString(R.string.token_in_ok_help_message_text),
            getString(R.string.haptic_feedback_hold_in_ok_text),
            null,
            null
        )
    }

    /**
     * This runs only when inflation succeeded. The presenter is set on the binding and initialized
     * before the three modal texts are filled in.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        if (isBindingAvailable()) {
            requireBinding().setPresenter(presenter)
            presenter.initialize()

            requireBinding().primaryMessage.setText(R.string.darkModalPrimaryText)
            requireBinding().secondaryMessage.setText(R.string.darkModalSecondaryText)
            requireBinding().tertiaryMessage.setText(R.string.darkModalTertiaryText)
        }
    }

    /**
     * super.onViewCreated is skipped entirely when there is no binding. The cast throws if
     * toolbarContainer is not a ToolbarView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isBindingAvailable()) {
            super.onViewCreated(view, savedInstanceState)
            setupToolbar(requireBinding().toolbarContainer as ToolbarView)
        }
    }

    /**
     * An inflation failure is logged and passed to onInflateError rather than crashing the screen,
     * so the later guarded code must cope with a missing binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        try {
            super.inflateBinding(inflater, container)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            val debug = BuildFlags.isDebug
            onInflateError()
        }
    }

    /**
     * Start and stop are paired on the same view, reached through presenter.view, which is this
     * fragment.
     */
    override fun onStart() {
        super.onStart()
        presenter.view.recognizerView?.start()
    }

    /**
     * Besides resuming the view, this restarts frame scanning, mirroring pauseScanning in onPause.
     */
    override fun onResume() {
        super.onResume()
        presenter.view.recognizerView?.resume()
        val scannerView = if (isBindingAvailable()) requireBinding().scannerView else null
        scannerView?.resumeScanning(true)
    }

    override fun onPause() {
        super.onPause()
        presenter.view.recognizerView?.pause()
        val scannerView = if (isBindingAvailable()) requireBinding().scannerView else null
        scannerView?.pauseScanning()
    }

    override fun onStop() {
        super.onStop()
        presenter.view.recognizerView?.stop()
    }

    /**
     * The presenter is released only on full destruction, not when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.handlePermissionResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.qr_code_scan_menu, menu)
    }

    /**
     * The settings screen returns with request code 2 through onActivityResult, which passes it on
     * to the presenter. Nothing happens if the fragment is detached.
     */
    override fun openAppSettings() {
        context?.let {
            startActivityForResult(SettingsIntents.appDetailsSettingsIntent(it), 0x2)
        }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun logEvent(pagePath: String, label: String?) {
        AnalyticsTagger.ctaClickClickTagging(context, pagePath, label)
    }

    /**
     * The callback is silently dropped when no activity is attached.
     */
    override fun runOnUi(callback: () -> Unit) {
        activity?.runOnUiThread { callback() }
    }

    override fun logPage(pagePath: String, label: String?) {
        AnalyticsTagger.pageViewTagging(context, pagePath, label)
    }

    /**
     * When there is no binding the callback is never invoked, so the caller gets no success or
     * failure answer.
     */
    override fun setTorch(enabled: Boolean, callback: (Boolean) -> Unit) {
        val scannerView = if (isBindingAvailable()) requireBinding().scannerView else null
        scannerView?.setTorchState(enabled) { success -> callback(success) }
    }

    override fun createPermissionManager(): CameraPermissionManager {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return CameraPermissionManager(activity as BaseActivity)
    }

    /**
     * The presenter fills both listener parameters. Scanning never starts without a binding.
     */
    override fun startScanning() {
        val scannerView = if (isBindingAvailable()) requireBinding().scannerView else null
        if (scannerView != null) {
            scannerView.setupScanning(
                recognizerBundle,
                presenter,
                presenter,
                requireContext()
            )
        }
    }

    /**
     * The cast holds because recognizerBundle contains only a BarcodeRecognizer. If
     * ListenerProvider finds no OnCodeScanned listener, the decoded string is dropped.
     */
    override fun onScanResult(result: Recognizer.Result) {
        val listener = ListenerProvider.getListener(this, null, OnCodeScanned::class.java)
        listener?.onCodeScanned(
            (result as BarcodeRecognizer.Result).stringData
        )
    }

    /**
     * The failure code is ignored, and every failure shows the same short toast.
     */
    override fun onScanFailed(code: Int) {
        Toast.makeText(requireContext(), getString(R.string.qr_scan_failed_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * The picked image returns through onActivityResult with REQUEST_MEDIA (3) and is handed to
     * the presenter.
     */
    override fun openGallery() {
        AnalyticsTagger.pageViewTagging(context, "online:token:qr:scan:cta+search+gallery", "trans")

        val mediaIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        startActivityForResult(mediaIntent, REQUEST_MEDIA)
    }

    /**
     * Sends a gallery bitmap through the presenter's scanBitmap path instead of the camera.
     */
    override fun saveBitmap(bitmap: Bitmap, uri: Uri?) {
        presenter.scanBitmap(bitmap)
    }

    /**
     * The result is non-null in type, so whatever getBitmap returns or throws for a missing
     * activity or URI reaches the caller.
     */
    override fun decodeBitmapFromIntent(data: Intent?): Bitmap {
        val imageBitmap = MediaStore.Images.Media.getBitmap(
            activity?.contentResolver,
            data?.data
        )

        return imageBitmap
    }

    /**
     * Uses the image URI to work out the rotation.
     */
    override fun correctBitmapOrientation(bitmap: Bitmap, uri: Uri?): Bitmap {
        val correctedBitmap = BitmapUtils.correctOrientation(activity?.contentResolver, bitmap, uri)

        return correctedBitmap
    }

    /**
     * Initializes the direct runner with the shared bundle. On an error, a toast is posted to the
     * UI thread, but only if a context is still attached.
     */
    override fun initRecognizer(runner: RecognizerRunner) {
        runner.initialize(
            requireContext(),
            recognizerBundle
        ) { recognitionError ->
            recognitionError.message
            runOnUi {
                context?.let {
                    Toast.makeText(it, it.getString(R.string.qr_scan_failed_text), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The first resource id becomes the title and the second the message. The button labels come
     * from fixed resource ids. Because the dialog is not cancelable, the user must pick one of the
     * two callbacks.
     */
    override fun showDialog(
        messageResId: Int,
        messageResId2: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        val builder = AppDialog.Builder(requireContext())
        builder.params.title = builder.params.context.getText(messageResId)
        builder.params.message = builder.params.context.getText(messageResId2)
        val positiveListener = DialogInterface.OnClickListener { _, _ -> onPositive() }
        builder.params.positiveButtonText = builder.params.context.getText(2131886526)
        builder.params.positiveButtonListener = positiveListener
        val negativeListener = DialogInterface.OnClickListener { _, _ -> onNegative() }
        builder.params.negativeButtonText = builder.params.context.getText(2131886515)
        builder.params.negativeButtonListener = negativeListener
        builder.params.cancelable = false
        builder.create().show()
    }

    /**
     * Any exception thrown while resuming is swallowed, so callers can invoke this at any time.
     */
    fun resumeScanningSafely() {
        try {
            val scannerView = if (isBindingAvailable()) requireBinding().scannerView else null
            scannerView?.resumeScanning(true)
        } catch (e: Exception) {
            // Errors while resuming are ignored.
        }
    }

    /**
     * Returns the same lazy instance used for live scanning.
     */
    override fun provideRecognizerBundle(): RecognizerBundle = recognizerBundle

    companion object {

        private const val REQUEST_MEDIA = 0x3
    }

    /**
     * Implemented by the host that ListenerProvider finds, and receives the raw string of each
     * scanned QR code.
     */
    interface OnCodeScanned {

        fun onCodeScanned(value: String)
    }
}
