package app

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sme.sk.R
import model.BaseAction
import o.ImageInfo
import o.LabelText
import o.ViewListAdapter

/**
 * A helper element's references, one page each (app.ReferenceItemBindingImpl binds a page): the
 * element, the section they show in, the handler of their actions and the pages' adapter.
 */
class ReferenceListPresenter(val element: Element, val layout: Layout, val actionHandler: PresenterActionHandler) {
    val adapter = ViewListAdapter<ReferenceView>()

    /** The helper element: the action that runs once no reference is left. */
    class Element(val emptyAction: BaseAction?)

    /** The presenter's layout: the section the references show in. */
    class Layout(val referenceSection: View)

    /** A reference: its texts, image, card colour and its two actions. */
    class Reference(
        val title: LabelText?,
        val subtitle: LabelText?,
        val image: ImageInfo?,
        val backgroundColor: String?,
        val action: BaseAction?,
        val secondaryAction: BaseAction?,
    )

    /** A reference's page: its binding shows the reference and runs its actions on the presenter. */
    @SuppressLint("ViewConstructor")
    class ReferenceView(context: Context, val reference: Reference, val presenter: ReferenceListPresenter) : FrameLayout(context) {
        init {
            DataBindingUtil.inflate<ReferenceItemBinding>(LayoutInflater.from(context), R.layout.reference_item, this, true)
                .setItem(this)
        }
    }
}
