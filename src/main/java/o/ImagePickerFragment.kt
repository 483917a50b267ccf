/*
 * Shows a back-camera preview tied to the fragment's lifecycle and offers up to two configurable
 * buttons, one to capture and one to pick from the gallery, then turns the chosen image into a
 * Base64-encoded JPEG stored under the arguments' image key. The presenter is built with this
 * fragment, and the ImagePickerView overrides here are the calls it can make back: opening the
 * gallery, fixing orientation, handling a cropped image, showing dialogs and toggling the torch.
 * Camera setup finishes asynchronously after onViewCreated returns, so cameraProvider, preview and
 * cameraControl exist only after the provider future's listener has run. Checkbox state and the
 * picked file name are written as headers into the result data from the screen arguments, and that
 * result is returned through finishWithResult once the image has been stored.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.BaseViewModel
import app.ScopeResolver as InjectionScopes
import common.ApiResult as TaskResult
import com.microblink.util.CameraPermissionManager
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.RequestDialog as ProgressDialogFragment
import o.SimpleDialog as PickerAlertDialog
import org.koin.core.parameter.ParametersHolder
import java.io.ByteArrayOutputStream
import kotlin.Lazy

class ImagePickerFragment : BaseArgsFragment(), ImagePickerView {
    /**
     * Built on first read and not synchronized, so first access must come from a single thread;
     * screenArgs is passed as the only injection parameter.
     */
    private val viewModel: Lazy<ImagePickerViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // The fragment itself is the ViewModelStoreOwner, so the view model lives in this
        // fragment's store rather than the activity's.
        val ownerProducer: () -> ImagePickerFragment = { this }
        val parameters: () -> ParametersHolder = {
            ParametersHolder(arrayOf<Any?>(screenArgs).toMutableList())
        }
        ViewModelLazies.lazyViewModel(
            this,
            ImagePickerViewModel::class,
            { (ownerProducer() as ViewModelStoreOwner).viewModelStore },
            {
                ViewModelFactories.create(
                    ownerProducer() as ViewModelStoreOwner,
                    ImagePickerViewModel::class,
                    null,
                    parameters,
                    InjectionScopes.resolveScope(this),
                )
            },
        ).value
    }

    /**
     * Needs screenArgs to already be an ImagePickerArgs, as newInstance sets it, or the casts fail
     * on first access.
     */
    private val presenter: Lazy<ImagePickerPresenter> = lazy {
        ImagePickerPresenter(
            this,
            (screenArgs as ImagePickerArgs).cameraConfig,
            (screenArgs as ImagePickerArgs).photoConfig,
        )
    }
    /**
     * Set only by bindCamera; before that enableTorch throws on access, and its catch reports
     * false to the callback.
     */
    private lateinit var cameraControl: CameraControl

    lateinit var binding: BindingHolder
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var preview: Preview

    companion object {
        fun newInstance(
            args: ImagePickerArgs,
            listener: ScreenResultListener,
        ) = ImagePickerFragment().apply {
            screenArgs = args
            screenListener = listener
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel.value as BaseViewModel
    }

    override fun createContentView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): View {
        // Must run before onViewCreated, which reads previewView, toolbar, buttons and checkbox
        // from this binding.
        binding = BindingHolder.inflate(layoutInflater, viewGroup)
        binding.setFragment(this)
        binding.setPresenter(presenter.value)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The provider arrives through a future whose listener runs on the main executor, after
        // onViewCreated has returned, so later code must not assume cameraProvider or preview are
        // set.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this.requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            // Build the preview use case and attach it to the preview view
            val builder = Preview.Builder()
            val settings = PreviewConfig(OptionsBundle.from(builder.mutableConfig))
            // Checks the preview's output settings before build, so an invalid configuration fails
            // here instead of at bind time.
            ImageOutputConfig.validateConfig(settings)
            val createdPreview = builder.build()
            val previewView = binding.previewView
            // Throws off the main thread; holds because the listener runs on the main executor.
            Threads.checkMainThread()
            createdPreview.setSurfaceProvider(previewView.surfaceProvider)
            preview = createdPreview

            // COMPATIBLE mode makes the preview view render through a TextureView instead of a
            // SurfaceView.
            binding.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)

            try {
                // The provider is process-wide, so use cases left bound by another lifecycle are
                // cleared before the preview is bound again.
                cameraProvider.unbindAll()
                bindCamera()
            } catch (ex: Exception) {
                ex.message
            }
        }, ContextCompat.getMainExecutor(requireContext()))

        // Runs straight away, before the camera is ready, so the presenter must not rely on
        // cameraControl during initialization.
        presenter.value.initialize()

        binding.toolbar.run {
            actionHandler = this@ImagePickerFragment

            val pickerArgs = screenArgs as ImagePickerArgs
            setToolbarData(pickerArgs.toolbarData)

            setupImageButton(pickerArgs.firstButtonType, binding.firstButton)

            setupImageButton(pickerArgs.secondButtonType, binding.secondButton)

            // The checkbox shows only when a key is given; its header starts as "false" so the
            // result carries it even if the box is never touched.
            pickerArgs.checkboxKey?.let { checkboxKey ->
                binding.checkboxLayout.run {
                    visibility = View.VISIBLE
                    putHeader(checkboxKey, "false")
                    binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                        putHeader(checkboxKey, isChecked.toString())
                    }
                }
            }
        }
    }

    override fun onScreenResumed() {
        super.onScreenResumed()

        // Resuming before the provider listener has run skips rebinding, and the listener then
        // binds the camera itself.
        if (::cameraProvider.isInitialized) {
            val useCase = preview

            // Rebind the camera when no lifecycle camera has the preview bound
            @Suppress("ElseCaseInsteadOfExhaustiveWhen") when (useCase.takeIf { cameraProvider.isBound(it) }) {
                null -> bindCamera()
                else -> Unit
            }
        }
    }

    private fun bindCamera() {
        // Binding to this fragment as LifecycleOwner makes the camera open and close with the
        // fragment's lifecycle; the control is kept for torch calls.
        cameraControl = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            .getCameraControl()
    }

    private fun setupImageButton(
        imagePickerBtnType: Int?,
        imagePickerBtnView: ImageView,
    ) {
        // Type 0 makes a capture button and 1 a gallery button; any other value, null included,
        // leaves the view unchanged and without a listener.
        when (imagePickerBtnType) {
            0 -> {
                imagePickerBtnView.setImageResource(R.drawable.btn_navigation_payments_ip_light)

                val imagePresenter = presenter.value
                imagePickerBtnView.setOnClickListener {
                    imagePresenter.onCaptureClick(
                        it,
                    )
                }
            }
            1 -> {
                imagePickerBtnView.setImageResource(R.drawable.ic_payments_ip_gallery)

                imagePickerBtnView.setOnClickListener { presenter.value.view.openGallery() }
            }
        }
    }

    /**
     * Uses the first button set up for capture, checking the first slot before the second, and
     * calls onCaptureClick only while the presenter reports capture as enabled; if neither slot is
     * type 0 nothing happens.
     */
    fun clickCaptureButton() {
        when ((screenArgs as ImagePickerArgs).firstButtonType) {
            0 -> {
                with(
                    presenter.value,
                ) {
                    val altButton = binding.firstButton
                    if (isCaptureEnabled) {
                        onCaptureClick(altButton)
                    }
                }
            }
            else -> {
                when ((screenArgs as ImagePickerArgs).secondButtonType) {
                    0 -> {
                        with(
                            presenter.value,
                        ) {
                            val beltButton = binding.secondButton
                            if (isCaptureEnabled) {
                                onCaptureClick(beltButton)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun loadGalleryBitmap(
        activityResult: Intent?,
    ): Bitmap {
        // The picked image's URI is the intent's data; a null intent passes a null URI on to the
        // resolver.
        return MediaStore.Images.Media.getBitmap(
            activity?.contentResolver, activityResult?.data,
        )
    }

    /**
     * Fits the image to maxWidth by maxHeight, keeping its aspect ratio: 4000x3000 into 1000x1000
     * gives ratios 4 and 3, divides by 4 and yields 1000x750. A smaller image is enlarged the same
     * way, so 500x400 gives ratio 0.5 and becomes 1000x800.
     */
    fun scaleBitmap(
        sourceBitmap: Bitmap,
    ): Bitmap {
        val ratioX = sourceBitmap.width.toDouble() / (screenArgs as ImagePickerArgs).maxWidth
        val ratioY = sourceBitmap.height.toDouble() / (screenArgs as ImagePickerArgs).maxHeight
        val ratio = ratioX.coerceAtLeast(ratioY)

        return Bitmap.createScaledBitmap(
            sourceBitmap,
            (sourceBitmap.width / ratio).toInt(),
            (sourceBitmap.height / ratio).toInt(),
            false,
        )
    }

    /**
     * Centre-crops to the preview frame's aspect ratio and then only shrinks. A 4000x3000 photo
     * (ratio 1.333) in a 1080x1920 frame (0.5625) keeps the full height and gets width
     * 4000*0.5625/1.333 = 1687, offset (4000-1687)/2 = 1156; with a 1000x1000 limit the ratios are
     * 1.687 and 3, so the result is 562x1000.
     */
    fun cropBitmap(
        sourceBitmap: Bitmap,
    ): Bitmap {
        val photoWidth = sourceBitmap.width
        val photoHeight = sourceBitmap.height
        val photoRatio = photoWidth.toDouble() / photoHeight

        val view = binding.previewFrame
        // Depends on the frame having been laid out; its width and height set the target ratio.
        val imageRatio = view.width.toDouble() / view.height

        // Retrieve cropped width and height
        var newWidth: Int
        var newHeight: Int
        if (photoRatio > imageRatio) {
            newWidth = (photoWidth * (imageRatio / photoRatio)).toInt()
            newHeight = photoHeight
        } else {
            newWidth = photoWidth
            newHeight = (photoHeight * (photoRatio / imageRatio)).toInt()
        }

        // Crop ...
        var resultBitmap = Bitmap.createBitmap(
            sourceBitmap,
            ((photoWidth - newWidth) / 2.0).toInt(),
            ((photoHeight - newHeight) / 2.0).toInt(),
            newWidth,
            newHeight,
        )

        // Resize image by biggest ratio difference only if needed
        val ratioX = newWidth.toDouble() / (screenArgs as ImagePickerArgs).maxWidth
        val ratioY = newHeight.toDouble() / (screenArgs as ImagePickerArgs).maxHeight
        val ratio = ratioX.coerceAtLeast(ratioY)

        // Bitmaps already inside the limits keep their cropped size and are never enlarged.
        if (ratio > 1.0) {
            resultBitmap = Bitmap.createScaledBitmap(
                resultBitmap,
                (newWidth / ratio).toInt(),
                (newHeight / ratio).toInt(),
                false,
            )
        }
        return resultBitmap
    }

    override fun openGallery() {
        // Request code 3; the result comes back through onActivityResult, which forwards it to the
        // presenter.
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ), 3,
        )
    }
    override fun toolbarSubtitle(): String? = null
    override fun analyticsScreenName(): String? = null
    override fun helpLink(): String? = null
    override fun toolbarTitle(): String? = null

    /**
     * Repeats the capture button's click handling, records the file name, then shows a progress
     * dialog while the image is encoded and stored, and finishes once that work completes.
     */
    override fun onImageCropped(
        croppedBitmap: Bitmap,
        resultUri: Uri?,
    ) {
        clickCaptureButton()

        // The header is written only when a display name could be read for the URI.
        getFileName(resultUri)?.let { f ->
            putHeader(
                (screenArgs as ImagePickerArgs).imageKey, f,
            )
        }

        val useScaleBitmap = true
        ProgressDialogFragment.create(
            {
                // Scaling, compression and storage run on the IO dispatcher inside the fragment's
                // lifecycle scope; the dialog receives the Deferred and its completion callback
                // finishes the screen with the configured result data.
                lifecycleScope.async(Dispatchers.IO) {
                    val resultBitmap = when (useScaleBitmap) {
                        true -> scaleBitmap(croppedBitmap)
                        false -> cropBitmap(croppedBitmap)
                    }
                    val stream = ByteArrayOutputStream()

                    // JPEG quality is clamped to 0..100, the range compress accepts.
                    resultBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        (screenArgs as ImagePickerArgs).jpegQuality.coerceIn(0, 100),
                        stream,
                    )
                    val byteArray = stream.toByteArray()

                    val context = requireContext()
                    // NO_WRAP keeps the Base64 text on one line with no newline characters, and
                    // that text is what gets stored, not the raw JPEG bytes.
                    val encodedByteArray = Base64.encode(byteArray, Base64.NO_WRAP)
                    val imageKey = (screenArgs as ImagePickerArgs).imageKey

                    FileImageStorage(context).saveBytes(encodedByteArray, imageKey, "persistData", true)
                    TaskResult(Unit)
                }
            },
            { _ -> finishWithResult((screenArgs as ImagePickerArgs).resultData) },
        ).show(childFragmentManager)
    }

    override fun correctOrientation(
        croppedBitmap: Bitmap,
        resultUri: Uri?,
    ): Bitmap {
        // Rotates the bitmap according to the EXIF orientation read through the content resolver
        // for the given URI.
        return ExifRotation.applyExifOrientation(activity?.contentResolver, croppedBitmap, resultUri)
    }

    /**
     * Returns null when the URI is null or the query yields no cursor; use closes the cursor after
     * the first row's display name is read.
     */
    private fun getFileName(imageUri: Uri?): String? {
        var name: String? = null
        if (imageUri != null) {
            context?.contentResolver?.query(imageUri, null, null, null, null)
                ?.use { cursor ->
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    name = cursor.getString(columnIndex)
                }
        }
        return name
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded with the request code so the presenter can match the result to the request it
        // made.
        presenter.value.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.value.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing unless the result data is a HeaderPickerResult; with no headers yet it starts a
     * one-element list, otherwise it delegates to withHeader.
     */
    fun putHeader(headerName: String, headerValue: String) {
        ((screenArgs as ImagePickerArgs).resultData as? HeaderPickerResult)?.let {
            it.headers =
                it.headers?.withHeader(headerName, headerValue)
                    ?: listOf(
                        HeaderPair(
                            headerName,
                            headerValue,
                        ),
                    )
        }
    }

    override fun showDocument(headerName: String, headerValue: String?) {
        LinkLauncher.openDocument(
            context,
            headerName,
            headerValue,
        )
    }

    override fun showLink(headerName: String, headerValue: String?) {
        LinkLauncher.openLink(
            context,
            headerName,
            headerValue,
        )
    }

    override fun runOnMainThread(runCode: () -> Unit) {
        // Posts to the UI thread through the activity, so the code is dropped silently when the
        // fragment is detached.
        activity?.runOnUiThread(runCode)
    }

    /**
     * The callback's true means only that the torch request was issued without throwing; the
     * outcome of the future returned by enableTorch is not observed.
     */
    override fun enableTorch(enabled: Boolean, callback: (Boolean) -> Unit) {
        try {
            cameraControl.enableTorch(enabled)
            callback.invoke(true)
        } catch (e: Exception) {
            callback.invoke(false)
        }
    }

    /**
     * Throws when the fragment is not attached to an activity.
     */
    override fun createPermissionManager() = CameraPermissionManager(activity!!)

    override fun showPermissionDialog(
        messageTitle: Int,
        messageContent: Int,
        positiveCallback: () -> Unit,
        cancelCallback: () -> Unit,
    ) {
        // Not cancelable, so the dialog closes only through one of its two buttons, and each
        // button runs exactly one of the callbacks.
        val builder = PickerAlertDialog.Builder(this.requireContext())
        val params = builder.params
        params.title = params.context.getText(messageTitle)
        params.message = params.context.getText(messageContent)
        params.positiveButtonText = params.context.getText(R.string.generalSettings)
        params.positiveButtonListener = DialogInterface.OnClickListener { _, _ -> positiveCallback() }
        params.negativeButtonText = params.context.getText(R.string.cancel)
        params.negativeButtonListener = DialogInterface.OnClickListener { _, _ -> cancelCallback() }
        params.cancelable = false
        builder.create().show()
    }

    override fun openAppSettings() {
        // Request code 2; returning from the settings screen arrives in onActivityResult and
        // reaches the presenter.
        startActivityForResult(
            appDetailsSettingsIntent(requireContext()),
            2,
        )
    }

    /**
     * A configured backResult ends the screen with that result and skips the default back
     * handling; without one, back is passed on to the activity.
     */
    override fun onBackClicked() {
        (screenArgs as ImagePickerArgs).backResult?.let {
            finishWithResult(it)
            return
        }

        activity?.onBackPressed()
    }
}
