/*
 * Binds a SettingsViewModel's content to the views of a settings screen and routes the action
 * button's click back to the model. The secondary constructor maps the inflated tree into an
 * array, and the super constructor takes the identified views from that array. init clears tags
 * and requests a first rebind. mDirtyFlags records what changed: setViewModel sets one bit and
 * init sets another, and executeBindings takes and clears both under a lock before it writes text,
 * images and the listener.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R
import app.BindingAdapters as ViewBindings
import app.TextBindingAdapter as TextBindings

public class PinDigitsSettingsBindingImpl private constructor(
    value: DataBindingComponent,
    view: View,
    bindings: Array<Any?>
) : PinDigitsSettingsBinding(value, view, bindings[6] as StyledButton, bindings[9] as StyledTextView, bindings[7] as LinearLayout, bindings[8] as PinDigitsView, bindings[10] as StyledTextView, bindings[3] as StyledLabel, bindings[4] as StyledTextView, bindings[5] as StyledTextView, bindings[1] as StyledTextView, bindings[2] as ImageView), ClickCallback.Listener {
  /**
   * Bit 1 marks a new view model and bit 2 the first binding. init replaces this start value
   * before any rebind runs.
   */
  private var mDirtyFlags: Long = -1L

  private val mboundView0: ScreenRootLayout

  private val callback3: View.OnClickListener

  init {
      titleView.setTag(null)
      iconView.setTag(null)
      mboundView0 = bindings[0] as ScreenRootLayout
      mboundView0.setTag(null)
      headlineView.setTag(null)
      descriptionView.setTag(null)
      subtitleView.setTag(null)
      actionButton.setTag(null)
      view.setTag(R.id.dataBinding, this)
      // One listener instance is created and reused; onCallbackClick ignores its id of 1.
      callback3 = ClickCallback(this, 1)
      synchronized(this) {
          // Only bit 2 is set here, so the first pass attaches the listener and binds whatever
          // viewModel holds at that time.
          mDirtyFlags = 2L
      }
      requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          // Any set bit counts as a pending binding.
          if (mDirtyFlags == 0L) {
              return false
          }
      }
      return true
  }

  public override fun setVariable(variableId: Int, value: Any?): Boolean  {
      var variableSet: Boolean = true
      // Any other id returns false and leaves the binding unchanged.
      if (24 == variableId) {
          setViewModel(value as SettingsViewModel?)
      } else {
          variableSet = false
      }
      return variableSet
  }

  public override fun setViewModel(info: SettingsViewModel?)  {
      viewModel = info
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(24)
      super.requestRebind()
  }

  public override fun executeBindings(): Unit  {
      // Flags are read and cleared in one locked step, so a setViewModel call made during binding
      // sets a bit for the next pass instead of being lost.
      val flags: Long = synchronized(this) {
        val current: Long = mDirtyFlags
        mDirtyFlags = 0L
        current
      }
      val info: SettingsViewModel? = viewModel
      val dirtyFlags: Long = flags and 3L
      var title: String? = null
      var headline: TextSource? = null
      var subtitle: String? = null
      var description: TextSource? = null
      var icon: ImageSource? = null
      // A null view model or null content leaves all five values null, so the views are bound with
      // nulls rather than kept stale.
      if (dirtyFlags != 0L) {
        val content: ScreenContent? = info?.content
        if (content != null) {
          headline = content.headline
          subtitle = content.subtitle
          description = content.description
          icon = content.icon
          title = content.title
        }
      }
      if (dirtyFlags != 0L) {
        TextBindings.setTextIfChanged(titleView, title)
        ViewBindings.bindImage(iconView, icon, null, null, null)
        ViewBindings.bindText(headlineView, headline)
        ViewBindings.bindText(descriptionView, description)
        TextBindings.setTextIfChanged(subtitleView, subtitle)
      }
      // Only init sets bit 2, so the listener is attached once and not on every view model change.
      if ((flags and 2L) != 0L) {
        actionButton.setOnClickListener(callback3)
      }
  }

  public override fun onCallbackClick(sourceId: Int): Unit  {
      // The model is read at click time, so a click made before any view model is set does
      // nothing.
      val model: SettingsViewModel? = viewModel
      model?.onActionClicked()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false
  }

  public constructor(value: DataBindingComponent, view: View) : this(value, view, mapBindings(value, view, 11, null, sViewsWithIds)) {
  }

  private companion object {
      private val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
          sViewsWithIds.put(R.id.containerHeader, 7)
          sViewsWithIds.put(R.id.digitsView, 8)
          sViewsWithIds.put(R.id.changePinText, 9)
          sViewsWithIds.put(R.id.hintTimer, 10)
      }
  }
}
