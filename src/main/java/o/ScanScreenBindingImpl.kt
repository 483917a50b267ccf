/*
 * A data-binding class that maps a coordinator layout and three text views, then copies the
 * model's header, body, footer and image into them. The constructor and setModel set bits in
 * pendingFlags and request a rebind. executeBindings takes those bits and clears them under the
 * lock, then rebinds every view if bit 1 or bit 2 was set.
 */
package o

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sme.sk.R

class ScanScreenBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : ScanScreenBinding(
  bindingComponent,
  root,
  bindings[1] as PlainTextView,
  bindings[2] as PlainTextView,
  bindings[3] as PlainTextView
) {
  private var pendingFlags: Long = -1L
  private val coordinator: CoordinatorLayout

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

  init
  {
    // Clears the tags that mapBindings used to find these views.
    headerText.setTag(null)
    bodyText.setTag(null)
    footerText.setTag(null)
    coordinator = bindings[0] as CoordinatorLayout
    coordinator.setTag(null)
    // Lets this binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this)
    synchronized(this)
    {
      // Makes the first executeBindings bind every view even before a model is set.
      pendingFlags = 2
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean
  {
    synchronized(this)
    {
      // Stays true until executeBindings has taken the flags.
      return pendingFlags != 0L
    }
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean
  {
    // 10 is the id of the model variable
    if (10 == variableId)
    {
      setModel(value as ScanScreenModel?)
      return true
    }
    return false
  }

  override fun setModel(model: ScanScreenModel?)
  {
    this.model = model
    synchronized(this)
    {
      // Bit 1 marks the model as changed. The lock keeps this update apart from the read-and-clear
      // step in executeBindings.
      pendingFlags = pendingFlags or 1L
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  override fun executeBindings()
  {
    var pendingFlags = 0.toLong()
    synchronized(this)
    {
      pendingFlags = this.pendingFlags
      this.pendingFlags = 0
    }
    val model = this.model
    var hasHeader = false
    val changed = pendingFlags and 0x3L
    var footer: SloveniaReferenceParserTemplate? = null
    var body: SloveniaReferenceParserTemplate? = null
    var image: MontenegroReferenceParserResult? = null
    var header: SloveniaReferenceParserTemplate? = null
    var hasFooter = false
    var hasBody = false
    // With a null model every part stays null, so false is passed to bindFlag for all three texts.
    // A model with a header and a body but no footer passes false only for footerText.
    if (changed != 0L)
    {
      if (model != null)
      {
        footer = model.footer
        body = model.body
        image = model.image
        header = model.header
      }
      hasFooter = footer != null
      hasBody = body != null
      hasHeader = header != null
    }
    if (changed != 0L)
    {
      BindingAdapters.bindText(headerText, header)
      BindingAdapters.bindFlag(headerText, hasHeader)
      BindingAdapters.bindText(bodyText, body)
      BindingAdapters.bindFlag(bodyText, hasBody)
      BindingAdapters.bindText(footerText, footer)
      BindingAdapters.bindFlag(footerText, hasFooter)
      BindingAdapters.bindImage(coordinator, image, null, null, null)
    }
  }

  /**
   * No observable fields are tracked, so field changes never cause a rebind.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false
}
