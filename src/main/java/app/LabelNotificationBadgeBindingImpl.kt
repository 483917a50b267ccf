/*
 * Binds a badge presenter's model onto a layout made of a container, a label and an icon view.
 * setVariable stores the presenter and sets dirty bit 0x1, init sets bit 0x2 for the first pass,
 * and both then request a rebind. executeBindings snapshots and clears those bits, then pushes the
 * model's extraCount and text into the label. Every read and write of the dirty bits goes through
 * synchronized(this), so a setter on another thread cannot lose a pending change.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter
import android.widget.ImageView as BadgeIconView
import android.widget.TextView as BadgeLabelView
import androidx.constraintlayout.widget.ConstraintLayout as BadgeContainerView
import app.ElementBindingAdapters as TextBindingAdapters
import o.LabelText
import o.TopUpPreset as BadgeLabelModel

class LabelNotificationBadgeBindingImpl private constructor(value: DataBindingComponent?, view: View, os: Array<Any?>)
  : LabelNotificationBadgeBinding(value, view, os[0] as BadgeContainerView?, os[2] as BadgeIconView?, os[1] as BadgeLabelView?) {

  // dirty flag
  private var dirtyFlags = -0x1L

  /**
   * mapBindings collects three views, and idMap places the icon at index 2, which matches os[2] in
   * the primary constructor.
   */
  constructor(value: DataBindingComponent?, view: View) : this(value, view, mapBindings(value, view, 3, null, idMap))

  init {
    badgeContainer.setTag(null)
    badgeLabel.setTag(null)
    view.setTag(R.id.dataBinding, this)
    synchronized(this) {
      // Replaces the all-ones initial value so only bit 0x2 is set, which forces the first
      // executeBindings to bind even before any presenter has been set.
      dirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }


  override fun setVariable(id: Int, value: Any?): Boolean {
    when {
      20 == id -> {
        labelPresenter = value as AELabelNotificationBadgePresenter?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
        return true
      }
    }
    return false
  }

  override fun executeBindings() {
    var flags: Long
    synchronized(this) {
      flags = dirtyFlags
      // Clearing the bits while holding the lock means a setVariable that arrives during binding
      // sets fresh bits and schedules another pass.
      dirtyFlags = 0L
    }
    var maxLines = 0
    var labelMaxLines: Int? = null
    var labelText: LabelText? = null
    var hasMaxLines = false
    // localize variables for thread safety
    val presenter: AEAbstractPresenter<*>? = labelPresenter

    if ((flags and 0x3L) != 0L) {

      // read presenter.model
      val label = presenter?.model as BadgeLabelModel?
      if (label != null) {
        // read label.extraCount
        labelMaxLines = label.extraCount
        // read label.text
        labelText = label.text
      }
      hasMaxLines = labelMaxLines != null
      // Bit 0x8 marks a non-null extraCount and bit 0x4 a null one. For example, an extraCount of
      // 3 sets 0x8, so maxLines becomes 3, while a missing model or a null count gives
      // Int.MAX_VALUE, which leaves the line count unlimited.
      if ((flags and 0x3L) != 0L) {
        if (hasMaxLines) {
          flags = flags or 0x8L
        } else {
          flags = flags or 0x4L
        }
      }
    }

    val labelMaxLinesValue = if ((flags and 0x8L) != 0L && labelMaxLines != null) labelMaxLines else 0
    if ((flags and 0x3L) != 0L) {
      maxLines = if (hasMaxLines) labelMaxLinesValue else Int.MAX_VALUE
    }
    if ((flags and 0x3L) != 0L) {
      badgeLabel.setMaxLines(maxLines)
      TextBindingAdapters.setTemplateText(badgeLabel, labelText)
    }
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    private val idMap: SparseIntArray

    init {
      idMap = SparseIntArray()
      idMap.put(R.id.iconBadge, 2)
    }
  }
}
