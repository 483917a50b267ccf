/*
 * Data binding for an action row with a leading icon, a container, a trailing icon and a label,
 * all driven by an item presenter. dirtyFlags records pending work: bit 0x1 when the presenter
 * changes and 0x2 for the first bind owed after construction. executeBindings takes and clears
 * those bits under a lock, reads the presenter's element and pushes its icons and label into the
 * views. No observable fields are tracked, so only setVariable or the initial request triggers a
 * rebind.
 */
package o

import androidx.databinding.DataBindingComponent

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import o.ItemActionModel as AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ItemActionModel as AEItemActionPresenter
import android.widget.LinearLayout
import app.TagSpanParser
import model.BaseAction
import o.ImageInfo as ImageModel
import o.LabelText

public class ItemActionBinding : BaseItemActionBinding {
    /**
     * Starts with every bit set; the constructor narrows this to 0x2 once the views are wired.
     */
    private var dirtyFlags = -1L

    constructor(value: DataBindingComponent?, view: View): this(value, view, mapBindings(value, view, 4, null, null))
    private constructor(value: DataBindingComponent?, view: View, os: Array<Any?>): super(value, view, os[3] as ImageView?, os[0] as LinearLayout?, os[1] as ImageView?, os[2] as PlainTextView?) {
        icon.setTag(null)
        container.setTag(null)
        trailingIcon.setTag(null)
        label.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // 0x2 forces one full pass even if no presenter is ever set, so the views get cleared to
        // null content.
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(dirtyFlags == 0x0L) {
                return false
            }
        }
        return true
    }

    public override fun setVariable(variableId: Int, any: Any?): Boolean {
        var handled: Boolean = false
        // 20 is the binding variable id of the item presenter
        if(20 == variableId) {
            // Any other variable id is ignored and reported as not handled by returning false.
            presenter = any as AEItemActionPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            handled = true
        }
        return handled
    }

    public override fun executeBindings() {
        var l: Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits and schedules another pass instead of being lost.
            l = dirtyFlags
            dirtyFlags = 0x0L
        }
        val aEItemActionPresenter: AEAbstractPresenter? = presenter
        var actionIcon: ImageModel? = null
        var endIcon: ImageModel? = null
        var labelText: LabelText? = null
        if ((l and 0x3L) != 0x0L) {
            // A null presenter or element leaves all three values null, which binds null images
            // and text and clears the row.
            val element = aEItemActionPresenter?.element as ItemActionElement?
            endIcon = element?.rightIcon
            labelText = element?.label
            val action: BaseAction? = element?.action
            actionIcon = action?.icon
        }
        if ((l and 0x3L) != 0x0L) {
            BindingAdapters.bindImage(icon, actionIcon, null, null, null)
            val view: View = container
            var str: String? = null
            // The container's content description is the label as plain text. SpannedText supplies
            // its own spans, other labels go through TagSpanParser, and a null label gives a null
            // description.
            if (labelText != null) {
                val spanned: Spanned? = if (labelText is SpannedText) labelText.getText() else TagSpanParser.create().parse(labelText)
                str = spanned?.toString()
            }
            view.setContentDescription(str)
            BindingAdapters.bindImage(trailingIcon, endIcon, null, null, null)
            BindingAdapters.bindText(label, labelText)
        }
    }

    public override fun onFieldChange(str: Int, any: Any?, i: Int): Boolean {
        return false
    }
}
