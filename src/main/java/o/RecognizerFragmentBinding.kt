/*
 * Data binding for the recognizer screen: it collects the layout's views into an indexed slot
 * array, hands most slots to RecognizerBinding and keeps the root and the primary message view
 * itself. setMessages and setFragment store a variable, set a dirty bit and request a rebind.
 * executeBindings then clears the bits and refreshes only the view groups whose bits were set. A
 * tap on the action button runs onBindingClick, which captures the preview frame, unbinds the
 * fragment's capture use case from the camera repository, and then opens a confirmation dialog, or
 * shows a toast when no picture was taken.
 */
package o

import androidx.databinding.DataBindingComponent

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.camera.lifecycle.LifecycleCameraRepository
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.util.Arrays

/**
 * Each os index is a slot filled by mapBindings. Indices 8 to 16 come from viewsWithIds, so a
 * change to that table must be matched by these casts.
 */
class RecognizerFragmentBinding private constructor(value: DataBindingComponent, view: View, os: Array<Any?>) : RecognizerBinding(value, view, os[13] as LinearLayout?, os[12] as LinearLayout?, os[15] as ConstraintContainer?, os[7] as FrameOverlayView?, os[14] as ImageView?, os[3] as ImageView?, os[10] as RecognizerCardView?, os[4] as AppTextView?, os[6] as AppTextView?, os[5] as AppTextView?, os[16] as SwitchView?, os[1] as AppTextView?, os[9] as AppToolbar?, os[8] as LinearLayout?, os[11] as ViewFinderView?), BindingClickListener.Listener {
    /**
     * Made with this binding and source id 1; taps come back through onBindingClick, which does
     * not look at the id.
     */
    private val actionClickListener: View.OnClickListener
    private val rootLayout: ConstraintContainer
    private val primaryMessageText: AppTextView

    // Bit 1: messages changed, bit 2: fragment changed, bit 4: first binding.
    private var dirtyFlags: Long = -1L

    /**
     * Asks for 17 slots, indices 0 to 16, which covers the highest index used in the casts above.
     */
    constructor(value: DataBindingComponent, view: View) : this(value, view, mapBindings(value, view, 17, null, viewsWithIds))

    init {
        actionButton.setTag(null)
        hintImage.setTag(null)
        rootLayout = os[0] as ConstraintContainer
        rootLayout.setTag(null)
        primaryMessageText = os[2] as AppTextView
        primaryMessageText.setTag(null)
        frameView.setTag(null)
        titleText.setTag(null)
        descriptionText.setTag(null)
        messageText.setTag(null)
        // Storing the binding under the dataBinding tag lets the root view be traced back to this
        // binding.
        view.setTag(R.id.dataBinding, this)
        actionClickListener = BindingClickListener(this, 1)
        // Replaces the initial -1 with only bit 4, so the first executeBindings still refreshes
        // both view groups, because masks 5 and 6 both include 4.
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Ids 20 and 22 go to the two setters; any other id returns false, telling the caller it is
     * not a variable of this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            20 -> {
                setMessages(value as RecognizerMessages?)
                return true
            }
            22 -> {
                setFragment(value as RecognizerFragment?)
                return true
            }
            else -> return false
        }
    }

    override fun setMessages(messages: RecognizerMessages?) {
        this.messages = messages
        synchronized(this) {
            // OR keeps bits set by the other setter until executeBindings clears them.
            dirtyFlags = dirtyFlags or 0x1L
        }
        // Notifies with the same id 20 that setVariable maps to messages.
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun setFragment(fragment: RecognizerFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * True from construction until the first executeBindings, and again after either setter runs,
     * since each setter ORs in a bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Flags are read and cleared under the same lock the setters use, so a bit set during the
        // rest of this pass waits for the next pass.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val messages = this.messages
        val currentFragment = this.fragment
        var actionTitle: String? = null
        // Mask 5 matches bit 1 or the first-binding bit 4; for example, flags 1 after setMessages
        // gives 1 here and 0 for mask 6 below, so only the message views update.
        val messagesDirty = 5L and flags
        var primaryMessage: String? = null
        var secondaryMessage: String? = null
        var primaryMessageVisible = false
        var secondaryMessageVisible = false
        if (messagesDirty != 0L) {
            if (messages != null) {
                primaryMessage = messages.primaryMessage
                secondaryMessage = messages.secondaryMessage
            }
            // A null messages object leaves both texts null, and each message view is then bound
            // as not visible.
            primaryMessageVisible = primaryMessage != null
            secondaryMessageVisible = secondaryMessage != null
        }
        val fragmentDirty = 6L and flags
        var frameStyle: FrameStyle? = null
        var title: String? = null
        var description: String? = null
        var hintImageVisible = false
        if (fragmentDirty != 0L) {
            // With no fragment or view model, every value stays null, so the action, title and
            // description are bound as null and the hint image as not visible.
            val viewModel = if (currentFragment != null) currentFragment.viewModel as RecognizerViewModel? else null
            var primaryAction: BaseAction? = null
            var hintImageRes: Int? = null
            if (viewModel != null) {
                primaryAction = viewModel.primaryAction
                hintImageRes = viewModel.hintImageRes
                frameStyle = viewModel.frameStyle
                title = viewModel.titleText
                description = viewModel.descriptionText
            }
            if (primaryAction != null) {
                actionTitle = primaryAction.title
            }
            // Only whether hintImageRes is present decides visibility; the resource itself is not
            // bound here.
            hintImageVisible = hintImageRes != null
        }
        // The click listener is attached only on a pass with bit 4 set, which is the first one.
        if ((flags and 4L) != 0L) {
            this.actionButton.setOnClickListener(this.actionClickListener)
        }
        if (fragmentDirty != 0L) {
            TextBindingAdapters.bindText(this.actionButton, actionTitle)
            ViewBindingAdapters.bindVisible(this.hintImage, hintImageVisible)
            ViewBindingAdapters.bindFrameStyle(this.frameView, frameStyle)
            TextBindingAdapters.bindText(this.titleText, title)
            TextBindingAdapters.bindText(this.descriptionText, description)
        }
        if (messagesDirty != 0L) {
            TextBindingAdapters.bindText(this.primaryMessageText, primaryMessage)
            ViewBindingAdapters.bindVisible(this.primaryMessageText, primaryMessageVisible)
            TextBindingAdapters.bindText(this.messageText, secondaryMessage)
            ViewBindingAdapters.bindVisible(this.messageText, secondaryMessageVisible)
        }
    }

    /**
     * Only the action button uses actionClickListener, so this handles its taps; with no fragment
     * bound, nothing happens.
     */
    override fun onBindingClick(sourceId: Int, view: View) {
        val currentFragment: RecognizerFragment? = this.fragment
        if (currentFragment != null) {
            val viewFinder = currentFragment.binding.viewFinder
            ThreadChecks.requireMainThread()
            val implementation = viewFinder.implementation
            var bitmap: Bitmap? = null
            if (implementation != null) {
                bitmap = implementation.captureBitmap()
                if (bitmap != null) {
                    val transform = implementation.transform
                    val previewView = implementation.view
                    val size = Size(previewView.getWidth(), implementation.view.getHeight())
                    val layoutDirection = implementation.view.getLayoutDirection()
                    // Redraw the captured frame the way it is shown on screen.
                    if (transform.isReady()) {
                        val matrix = transform.surfaceMatrix()
                        val rect = transform.previewRect(size, layoutDirection)
                        // The output bitmap takes the preview view's size and the captured
                        // bitmap's config; if the transform is not ready, the unscaled capture is
                        // kept.
                        val scaledBitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), bitmap.getConfig())
                        val canvas = Canvas(scaledBitmap)
                        val drawMatrix = Matrix()
                        drawMatrix.postConcat(matrix)
                        // The steps are applied in order: surface matrix, then a scale from
                        // capture resolution to the preview rect, then a shift to the rect's
                        // corner. For example, a 1080-wide resolution shown in a 540-wide rect
                        // scales by 0.5 horizontally.
                        drawMatrix.postScale(rect.width() / transform.resolution.getWidth(), rect.height() / transform.resolution.getHeight())
                        drawMatrix.postTranslate(rect.left, rect.top)
                        canvas.drawBitmap(bitmap, drawMatrix, Paint(7))
                        bitmap = scaledBitmap
                    }
                }
            }
            val picture = bitmap
            if (picture != null) {
                val cameraProvider = currentFragment.cameraProvider
                val useCases = arrayOf<CameraUseCase>(currentFragment.captureUseCase)
                ThreadChecks.requireMainThread()
                // When the provider reports mode 2, the click throws here, before any use case is
                // unbound.
                if (cameraProvider.cameraOperatingMode() == 2) {
                    throw UnsupportedOperationException("unbind usecase is not supported in concurrent camera mode, call unbindAll() first")
                }
                val repository: LifecycleCameraRepository = cameraProvider.cameraRepository
                val useCaseList = Arrays.asList(*useCases)
                // For each lifecycle camera, the list keeps only the given use cases that camera
                // holds and passes them to RemoteActionCompatParcelizer. hadNoUseCases is read
                // before that, so repository.read runs only for a camera that goes from having use
                // cases to having none.
                synchronized(repository.write) {
                    for (key in repository.MediaBrowserCompatCustomActionResultReceiver.keys) {
                        val camera = repository.MediaBrowserCompatCustomActionResultReceiver[key]!!
                        val hadNoUseCases = camera.read().isEmpty()
                        synchronized(camera.IconCompatParcelizer_3) {
                            val remaining = ArrayList(useCaseList)
                            remaining.retainAll(camera.MediaBrowserCompatCustomActionResultReceiver.write())
                            camera.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(remaining)
                        }
                        if (!hadNoUseCases && camera.read().isEmpty()) {
                            repository.read(camera.MediaBrowserCompatCustomActionResultReceiver())
                        }
                    }
                }
                currentFragment.initViewTreeOwners()
                val fileName = (currentFragment.viewModel as RecognizerViewModel).fileName

                // The view model's fileName is saved under "fileName" before the dialog opens.
                currentFragment.saveValue(fileName, "fileName")
                // The first callback calls onPictureConfirmed with false and the captured picture;
                // the second passes the dialog result to the fragment.
                val dialog = PictureConfirmDialog.newInstance(
                    { currentFragment.onPictureConfirmed(false, picture) },
                    { result -> currentFragment.onPictureDialogResult(result) }
                )
                dialog.showIn(currentFragment.getChildFragmentManager())
            }
            // The picture is null when the preview had no implementation or captureBitmap returned
            // null.
            if (picture == null) {
                Toast.makeText(currentFragment.getContext(), "Error while taking picture: bitmap is null", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Filled once in the companion init before any instance exists, since the secondary
         * constructor passes it to mapBindings; each index here must match a cast in the primary
         * constructor, such as switchView at 16 as SwitchView.
         */
        private val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(R.id.topContainer, 8)
            viewsWithIds.put(R.id.toolbar, 9)
            viewsWithIds.put(R.id.recognizerCardView, 10)
            viewsWithIds.put(R.id.viewFinder, 11)
            viewsWithIds.put(R.id.bottomContainer, 12)
            viewsWithIds.put(R.id.bottom, 13)
            viewsWithIds.put(R.id.imgHintAction, 14)
            viewsWithIds.put(R.id.bottomSwitchLayout, 15)
            viewsWithIds.put(R.id.switchView, 16)
        }
    }
}
