/*
 * A data binding fills a report card from a ReportViewModel's ReportInfo item. The card is a root
 * LinearLayout and eight child views. Setting the view model (variable id 11) marks bit 0x1 dirty
 * and requests a rebind. The constructor marks bit 0x2, so the first pass also attaches the click
 * listeners. executeBindings takes and clears the dirty bits under the lock, reads the item's
 * templates, picks either the icon image or the fallback image, and applies text, image and
 * enabled state through BindingAdapters. Clicks come back through four ClickListener ids to the
 * view model's handlers.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import com.microblink.library.R

class ReportCardBindingImpl : ReportCardBindingBase, ClickListener.Handler {
  /**
   * Pending-work bits are 0x1 for a changed view model and 0x2 for listeners needed. The
   * constructor replaces the initial -1 with 0x2. Bits 0x4 and 0x8 are only ever set on the local
   * copy inside executeBindings.
   */
  private var dirtyFlags: Long = -1L
  private val rootLayout: LinearLayout
  private val callback3: View.OnClickListener
  private val callback4: View.OnClickListener
  private val callback2: View.OnClickListener
  private val callback1: View.OnClickListener
  /**
   * mapBindings gathers 9 views into an array indexed by binding slot. sViewsWithIds places the
   * view with id image at slot 8.
   */
  constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root,
      mapBindings(bindingComponent, root, 9, null, sViewsWithIds)) {
  }
  /**
   * Slot 0 is the root layout. Slots 1 to 8 feed the superclass views in the order its constructor
   * takes them.
   */
  private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) :
      super(bindingComponent, root
      ,bindings[7] as IconButton?
      ,bindings[2] as TextButton?
      ,bindings[6] as IconView?
      ,bindings[8] as IconView?
      ,bindings[5] as LabelView?
      ,bindings[3] as LabelView?
      ,bindings[4] as LabelView?
      ,bindings[1] as LabelView?
      ) {
    // The tags used for mapping are cleared. The root instead stores this binding under the
    // dataBinding id.
    this.button1.setTag(null)
    this.button2.setTag(null)
    this.imageOverlay.setTag(null)
    this.textView1.setTag(null)
    this.textView2.setTag(null)
    this.textView3.setTag(null)
    this.rootLayout = bindings[0] as LinearLayout
    this.rootLayout.setTag(null)
    this.textView4.setTag(null)
    root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this)
    // listeners
    callback3 = ClickListener(this, 3)
    callback4 = ClickListener(this, 4)
    callback2 = ClickListener(this, 2)
    callback1 = ClickListener(this, 1)
    // Only 0x2 is set here. The content checks test 0x3, so the first pass also binds content,
    // with null templates if no view model is set yet.
    synchronized(this) {
        dirtyFlags = 0x2L
    }
    requestRebind()
  }
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    // Only id 11 is accepted. Any other id leaves the binding untouched and returns false.
    if (11 == variableId) {
      reportViewModel = variable as ReportViewModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      notifyPropertyChanged(11)
      super.requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    // The flags are copied and zeroed under the lock. A change that arrives during the pass sets
    // fresh bits for a later pass instead of being lost.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val reportViewModel = this.reportViewModel
    var reportInfo: ReportInfo? = null
    var iconTemplateImage: ImageSource? = null
    var reportInfoFallbackImage: ImageSource? = null
    var reportInfoIconTemplateImage: ImageSource? = null
    var iconTemplate: ReportTemplate? = null
    var reportInfoTitleTemplateIsNull = false
    var reportInfoFooterTemplate: TextTemplate? = null
    var reportInfoTitleTemplate: TextTemplate? = null
    var reportInfoSubtitleTemplate: TextTemplate? = null
    var reportInfoFooterTemplateIsNull = false
    var reportInfoBodyTemplate: TextTemplate? = null
    var iconTemplateImageIsNull = false

    // This runs on a view model change (0x1) or on the first pass (0x2). With a null view model or
    // item, every template stays null.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (reportViewModel != null) {
        // read reportViewModel.item
        reportInfo = reportViewModel.item as ReportInfo?
      }


      if (reportInfo != null) {


        // read reportInfo.iconTemplate
        iconTemplate = reportInfo.iconTemplate
        // read reportInfo.titleTemplate
        reportInfoTitleTemplate = reportInfo.titleTemplate
        // read reportInfo.subtitleTemplate
        reportInfoSubtitleTemplate = reportInfo.subtitleTemplate
        // read reportInfo.bodyTemplate
        reportInfoBodyTemplate = reportInfo.bodyTemplate
        // read reportInfo.footerTemplate
        reportInfoFooterTemplate = reportInfo.footerTemplate
      }


      if (iconTemplate != null) {
        // read reportInfo.iconTemplate.image
        iconTemplateImage = iconTemplate.image
      }


      // Each flag is true when its value is present. For example, an existing title template gives
      // true, which later enables textView2.
      reportInfoTitleTemplateIsNull = reportInfoTitleTemplate != null
      reportInfoFooterTemplateIsNull = reportInfoFooterTemplate != null
      iconTemplateImageIsNull = iconTemplateImage != null
      // 0x8 records that the icon image exists. 0x4 records that the fallback must be read.
      if ((dirtyFlags and 0x3L) != 0L) {
        if (iconTemplateImageIsNull) {
          dirtyFlags = dirtyFlags or 0x8L
        }
        else {
          dirtyFlags = dirtyFlags or 0x4L
        }
      }
    }
    // the fallback image is only read when the icon template has no image
    if ((dirtyFlags and 0x4L) != 0L) {
      if (reportInfo != null) {
        // read reportInfo.fallbackImage
        reportInfoFallbackImage = reportInfo.fallbackImage
      }
    }

    // If iconTemplate.image is null, 0x4 was set, so fallbackImage is read and shown. If the image
    // is present, the fallback is never read.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (iconTemplateImageIsNull) {
        reportInfoIconTemplateImage = iconTemplateImage
      }
      else {
        reportInfoIconTemplateImage = reportInfoFallbackImage
      }
    }
    // Listeners are attached only when 0x2 is set, which happens on the constructor's pass. Later
    // passes carrying only 0x1 skip this step.
    if ((dirtyFlags and 0x2L) != 0L) {
      this.button1.setOnClickListener(callback4)
      this.button2.setOnClickListener(callback2)
      this.imageOverlay.setOnClickListener(callback3)
      this.rootLayout.setOnClickListener(callback1)
    }
    // Only the title and footer views get an enabled state, each tied to whether its template
    // exists.
    if ((dirtyFlags and 0x3L) != 0L) {
      BindingAdapters.bindImage(this.imageOverlay, reportInfoIconTemplateImage, null,
          null, null)
      BindingAdapters.bindText(this.textView1, reportInfoSubtitleTemplate)
      BindingAdapters.bindText(this.textView2, reportInfoTitleTemplate)
      BindingAdapters.bindEnabled(this.textView2, reportInfoTitleTemplateIsNull)
      BindingAdapters.bindText(this.textView3, reportInfoBodyTemplate)
      BindingAdapters.bindText(this.textView4, reportInfoFooterTemplate)
      BindingAdapters.bindEnabled(this.textView4, reportInfoFooterTemplateIsNull)
    }
  }
  // Listener Stub Implementations
  override fun onClickCallback(sourceId: Int)  {
      // Each case reads reportViewModel at click time, so a click before a view model is set does
      // nothing.
      when (sourceId) {
                1 -> {
                    // reportViewModel.onRootClicked()
                    val reportViewModel = this.reportViewModel
                    // reportViewModel != null
                    reportViewModel?.onRootClicked()
                }
                2 -> {
                    // reportViewModel.onActionClicked()
                    val reportViewModel1 = this.reportViewModel
                    // reportViewModel != null
                    reportViewModel1?.onActionClicked()
                }
                3 -> {
                    // reportViewModel.onImageClicked()
                    val reportViewModel2 = this.reportViewModel
                    // reportViewModel != null
                    reportViewModel2?.onImageClicked()
                }
                4 -> {
                    // reportViewModel.onActionClicked()
                    val reportViewModel3 = this.reportViewModel
                    // reportViewModel != null
                    reportViewModel3?.onActionClicked()
                }
      }
  }

  override
  fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
    // This always returns false, so no field change reported here marks the binding dirty.
    return false
  }
  companion object {
    /**
     * The view with id image is mapped to slot 8, the bindings[8] entry that the private
     * constructor casts to IconView.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {

      sViewsWithIds.put(R.id.image, 8)
    }
  }
}
