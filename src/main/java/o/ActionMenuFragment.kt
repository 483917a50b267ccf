/*
 * Shows an action menu as a dialog. newInstance stores the menu, onViewCreated inflates one item
 * view per menu entry into the frame's container and tags each view with its position, and a click
 * passes the matching entry to presenter and closes the dialog. presenter is lateinit, so it must
 * be set before any item is clicked.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import hr.telleza.android.jimba.mUCI.sme.sk.R

class ActionMenuFragment : DialogFragment(), View.OnClickListener {

    private lateinit var rootBinding: ActionMenuFrameBinding

    private var actionMenu: ActionMenu by ActionMenuDelegate()

    lateinit var presenter: ActionMenuPresenter

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.frame_layout, container, false)
        rootBinding.clickHandler = this
        return rootBinding.getRoot()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localInflater = LayoutInflater.from(context)
        // Each view is inserted at its own index, so the views keep the menu's order; a menu of
        // three items gives tags 0, 1 and 2.
        actionMenu.items.forEachIndexed { index, item ->
            val contentBinding = DataBindingUtil.inflate<ActionMenuItemBinding>(localInflater, R.layout.content, rootBinding.container, false)
            contentBinding.item = item
            // The position is read back in onClick
            contentBinding.root.tag = index
            contentBinding.root.setOnClickListener(this)
            rootBinding.container.addView(contentBinding.root, index)
        }
    }
    /**
     * The tag set in onViewCreated is the entry's position in actionMenu.items, so the presenter
     * gets the entry that view was built from. The dialog closes after presenter.onItemSelected
     * returns.
     */
    final override fun onClick(v: View?) {
        val index = v?.tag as Int
        presenter.onItemSelected(actionMenu.items.get(index))
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(actionMenu: ActionMenu): ActionMenuFragment {
            val fragment = ActionMenuFragment()
            fragment.actionMenu = actionMenu
            return fragment
        }
    }
}
