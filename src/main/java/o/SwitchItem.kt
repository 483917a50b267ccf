/*
 * Builds one list row with a title, a subtitle and a switch, inflated into parentView and attached
 * during construction. The switch starts at checkedStatus and reports changes to the given
 * listener. A null click becomes a no-op. The overridden getters hand the found text views to
 * ListItem for bindText.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.TextItem as ListItem

class SwitchItem(
  title: String,
  subtitle: String?,
  checkedStatus: Boolean,
  click: ((ListItem) -> Unit)?,
  checkedChangedListener: CompoundButton.OnCheckedChangeListener,
  id: Int,
  context: Context?,
  parentView: ViewGroup
) : ListItem(click ?: {}, id) {

  private var mSwitch: CompoundButton
  private var mTextTitle: TextView
  private var mTextSubtitle: TextView

  override fun getTitleView(): TextView = mTextTitle

  override fun getSubtitleView(): TextView = mTextSubtitle

  init {
    val view = LayoutInflater.from(context).inflate(2131558634, parentView, false)
    mTextTitle = view.findViewById(R.id.textTitle)
    mTextSubtitle = view.findViewById(R.id.textSubtitle)
    view.contentDescription = title
    // The !! throws if the inflated layout has no switchView.
    mSwitch = view.findViewById<CompoundButton>(R.id.switchView)!!
    // The state is set before the listener is attached, so the initial value does not fire it.
    mSwitch.isChecked = checkedStatus
    mSwitch.setOnCheckedChangeListener(checkedChangedListener)
    parentView.addView(view)
    // Called last, because the overridden getters return fields that are only assigned above.
    bindText(title, subtitle)
  }
  
  fun getSwitchView() = mSwitch
}
