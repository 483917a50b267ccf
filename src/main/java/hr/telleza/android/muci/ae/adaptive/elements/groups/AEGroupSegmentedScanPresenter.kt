/*
 * Presents a group that holds a segmented scanner view, inflating its layout, registering itself
 * as the scanner's listener on bind, and passing fragment lifecycle events on to the camera view.
 * Raw scans are posted on the UI thread to the event bus "SET" channel. Scan results resolve a
 * type to an item, update the scanner's title and data, and move the selection to that item.
 * currentItem is the shared state: each result deselects it first, and onCollapseAll deselects it.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.microblink.util.CameraPermissionManager
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import common.ElementPresenter as AEElement
import common.AEGroupBinding
import app.AEGroupSegmentedScan as AEGroupModel
import common.AELifecycleGroup
import common.AEItem
import common.AEScanData
import o.ElementFragment
import core.AEFragment
import common.SegmentedScanView
import common.collectInto

class AEGroupSegmentedScanPresenter(
    context: ElementFragment,
    model: AEGroupModel,
    parent: ViewGroup
) : AEGroupAbstractPresenter<AEGroupModel>(context, model, parent), AELifecycleGroup, SegmentedScanView.SegmentedScanListener {

    /**
     * Last element selected by onScanResult; it becomes null when the resolved item is not an
     * element.
     */
    @JvmField
    var currentItem: AEElement? = null

    /**
     * Inflated with the parent for layout parameters but not attached to it.
     */
    @JvmField
    val viewBinding: AEGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(context.requireContext()),
        R.layout.a_e_group_segmented_scan,
        parent,
        false
    )

    override fun binding(): ViewDataBinding {
        return viewBinding
    }

    override fun getGroup(): ViewGroup = viewBinding.segmentedScanLayout

    @JvmField
    var cameraPermissionManager: CameraPermissionManager? = null
    override fun onBind() {
        super.onBind()
        // The manager is only created when the fragment has an activity; otherwise it stays null.
        fragment.activity?.let { cameraPermissionManager = CameraPermissionManager(it) }
        viewBinding.segmentedScan.setSegmentedScanListener(this)
    }

    override fun onScanResult(code: String?, type: String?) {
        // currentItem may be null here; any previous selection is cleared before the new
        // one.
        val currentElement = currentItem
        (currentElement as AEItem?)?.isSelected = false

        // A null type skips the lookup; like an unresolved type or an item without data, it ends
        // in the branch that clears the scanner.
        val item = if (type != null) findItem(type) else null
        val data: AEScanData? = item?.data

        if (item != null && data != null) {

            // update UI for scanned data
            viewBinding.segmentedScan.setSegmentedTitle(item.title)
            updateTitle(data)
            viewBinding.segmentedScan.setSegmentedData(data)

            // Select the item, collapsing the first collapsible group on its path if it is expanded
            val newItem: AEElement? = (item as? AEElement)

            if (newItem != null) {
                val path = mutableListOf<AEElement>()
                this.collectInto(newItem, path)
                // collectInto fills path, and the first collapsible presenter found in it is the
                // one that may be collapsed.
                val groupItem = path.firstOrNull { it is AEGroupCollapsibleAbstractPresenter<*> } as AEGroupCollapsibleAbstractPresenter<*>?
                if (groupItem != null) {
                    if (groupItem.state.expanded) {
                        // When the group is expanded, toggle runs first and selection is posted
                        // 300 ms later on a Handler bound to the current thread's looper; a
                        // collapsed group, no group on the path, or a non-element item is selected
                        // at once.
                        groupItem.toggle()

                        // select the item after a 300 ms delay
                        Handler().postDelayed({ item.isSelected = true }, 300)
                    } else {
                        item.isSelected = true
                    }
                } else {
                    item.isSelected = true
                }
            } else {
                item.isSelected = true
            }

            currentItem = newItem

        } else {
            viewBinding.segmentedScan.clearSegmentedScan()
        }

        // This runs whether or not the type resolved: a non-null code is looked up as an element,
        // and if that element is an item with a template, the fragment performs that template.
        code?.let {
            (fragment as? AEFragment)?.findElement(it)
                ?.let { element ->
                    (element as? AEItem)?.template}
                ?.let { template ->
                    fragment.performAction(template) }
        }
    }

    /**
     * Uses the value title when the data's value text resolves through findItem to an item with
     * data, and the default title otherwise, so a null value always gives the default.
     */
    fun updateTitle(data: AEScanData) {
        data.texts.title = fragment.requireContext().getString(
            if (data.texts.value?.let { findItem(it) }?.data != null)
                R.string.group_scan_segmented_value else R.string.group_scan_segmented_default
        )
    }

    /**
     * Unwraps decorator presenters to their decorated item; a group item is followed recursively
     * through its value text, giving null when the value or the chain does not resolve.
     */
    private fun findItem(code: String): AEItem? {
        val foundElement = (fragment as? AEFragment)?.findElement(code)
        val item = when (foundElement) {
            is AEItem -> foundElement
            is AEDecoratorPresenter<*> -> foundElement.decorated as? AEItem
            else -> null
        }

        // a group item resolves to the item its value points to
        return if (item != null && item.isGroupItem) {
            item.data?.texts?.value?.let { findItem(it) }
        } else item
    }

    override fun onCollapseAll() {
        // Collapsing everything turns touch interception off, runs the model's template if it has
        // one, and deselects the current item while leaving currentItem set.
        viewBinding.touchInterceptLayout.shouldInterceptTouch = false
        model.template?.let { fragment.performAction(it) }
        (currentItem as AEItem?)?.isSelected = false
    }

    override fun onScanned(data: String?, type: String?) {
        // Posting is moved onto the UI thread; a missing activity or null data posts nothing.
        fragment.activity?.runOnUiThread {
            data?.let {
                fragment.getEventBus()
                    .getChannel("SET")
                    .post(it, type, null)
            }
        }
    }

    /**
     * Scanning starts on start; the later lifecycle events act only when cameraView is non-null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewBinding.segmentedScan.startScanning()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewBinding.segmentedScan.cameraView?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        viewBinding.segmentedScan.cameraView?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        viewBinding.segmentedScan.cameraView?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // Base teardown runs before the camera view is destroyed.
        super.onDestroy()
        viewBinding.segmentedScan.cameraView?.destroy()
    }

    override val isSegmented: Boolean
        get() = true
}
