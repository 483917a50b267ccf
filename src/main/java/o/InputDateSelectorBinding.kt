/*
 * Binds a DateSelectorConfig and a presenter to a date-selector layout. The setters record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, then pushes the config's date pattern, hint and helper text into the views. A click on
 * the action view goes through mCallback to handleClick, which calls the presenter's
 * applyDateRange().
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout

import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter
import common.FormInputLayout as InputFieldLayout

class InputDateSelectorBinding : InputDateSelectorBaseBinding, OnClickCallback.Listener {
  // 0x1: config changed, 0x2: presenter changed, 0x4: initial binding pending
  private var mDirtyFlags: Long = -1
  
  private val mActionView: View
  
  private val mCallback: View.OnClickListener
  
  /**
   * Views come from the mapped bindings array by index; index 4 is the view with id action, as
   * mapped in sViewsWithIds.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[4] as ActionWidget, bindings[0] as RelativeLayout, bindings[2] as DateInputView, bindings[1] as InputFieldLayout) {
    container.setTag(null)
    dateInput.setTag(null)
    this.mActionView = bindings[3] as View
    this.mActionView.setTag(null)
    inputLayout.setTag(null)
    root.setTag(R.id.dataBinding, this)
    this.mCallback = OnClickCallback(this, 1)
    synchronized(this) {
      // Only the initial bit is set, so the first executeBindings attaches the click listener and,
      // since 0x4 is in mask 0x5, fills the text views too.
      this.mDirtyFlags = 4L
    }
    requestRebind()
  }
  
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))
  
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true
      return false
    }
  }
  
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Ids 17 and 20 are the config and presenter variables; any other id returns false to report
    // it was not handled.
    if (17 == variableId) {
      setConfig(variable as DateSelectorConfig?)
    } else {
      if (20 != variableId)
        return false
      this.presenter = variable as AEInputDateSelectorPresenter<*>?
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(20)
      super.requestRebind()
    }
    return true
  }
  
  override fun setConfig(config: DateSelectorConfig?) {
    this.config = config
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }
  
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val config = this.config
    val presenter = this.presenter
    var datePattern: String? = null
    var hint: String? = null
    var helperText: String? = null
    // Mask 0x5 covers a config change or the first binding. With a null config, hint and helper
    // text are set to null and the pattern is left untouched. For example, flags 0x2 from a
    // presenter change alone skip this block.
    if ((dirtyFlags and 0x5L) != 0L && config != null) {
      val pattern = config.datePattern
      if (pattern != null) {
        datePattern = pattern
      } else {
        throw UninitializedPropertyAccessException("")
      }
      hint = config.hint
      helperText = config.helperText
    }
    if ((dirtyFlags and 0x5L) != 0L) {
      val dateInput = this.dateInput
      if (datePattern != null)
        dateInput.setDatePattern(datePattern)
      inputLayout.setHint(hint)
      inputLayout.setHelperText(helperText)
    }
    // The listener is attached only on the first binding, since mCallback never changes.
    if ((dirtyFlags and 0x4L) != 0L)
      this.mActionView.setOnClickListener(this.mCallback)
  }
  
  override fun handleClick(sourceId: Int) {
    val presenter = this.presenter
    if (presenter != null)
      presenter.applyDateRange()
  }
  
  override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
    return false
  }
  
  companion object {
    private val sViewsWithIds = SparseIntArray().apply {
      put(R.id.action, 4)
    }
  }
}
