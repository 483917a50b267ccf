/*
 * Binds an InfoHeaderModel to a header with a title, icon, description and action button.
 * setVariable routes id 20 to setPresenter, which stores the model, sets dirty bit 1 and schedules
 * a rebind. executeBindings clears the flags under a lock and copies the presenter's texts and
 * icon resource into the views. The button's click listener is attached only on the initial pass
 * (bit 2). Clicks go through ClickListenerAdapter back to onBoundClick, which forwards them to
 * whichever presenter is current.
 */
package app

import androidx.databinding.DataBindingComponent

import android.view.View

import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * mapBindings collects five views, and the superclass receives them in the index order 3, 2, 4, 0,
 * 1.
 */
class InfoHeaderBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>,
) : InfoHeaderBinding(
    _bindingComponent, _root,
    bindings[3] as LabelTextView?, bindings[2] as IconImageView?, bindings[4] as ActionButton?,
    bindings[0] as HeaderLayout?, bindings[1] as LabelTextView?,
), ClickListenerAdapter.Listener {

    private var dirtyFlags = -1L
    private val buttonClickListener: View.OnClickListener

    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, null))

    init {
        titleView.tag = null
        iconView.tag = null
        actionButton.tag = null
        container.tag = null
        descriptionView.tag = null
        _root.setTag(R.id.dataBinding, this)
        // The adapter calls back onBoundClick with source id 1. The listener is created once here
        // and attached during the first executeBindings.
        buttonClickListener = ClickListenerAdapter(this, 1)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setPresenter(variable as InfoHeaderModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPresenter(presenter: InfoHeaderModel?) {
        this.presenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val currentPresenter = presenter
        val presenterDirty = 3L and dirty
        // These defaults (icon 0 and null texts) are what the views receive when the presenter is
        // null.
        var icon = 0
        var linkObject: String? = null
        var titleObject: String? = null
        var headerDescriptionObject: String? = null

        if (presenterDirty != 0L && currentPresenter != null) {
            linkObject = currentPresenter.buttonText()
            icon = currentPresenter.iconRes()
            titleObject = currentPresenter.title()
            headerDescriptionObject = currentPresenter.description()
        }

        if (presenterDirty != 0L) {
            TextBindingAdapter.setText(titleView, titleObject)
            iconView.setImageResource(icon)
            TextBindingAdapter.setText(actionButton, linkObject)
            TextBindingAdapter.setText(descriptionView, headerDescriptionObject)
        }

        // Only init sets bit 2, so the listener is attached on the first bind and not again on
        // later presenter changes.
        if ((dirty and 2L) != 0L) {
            actionButton.setOnClickListener(buttonClickListener)
        }
    }

    /**
     * sourceId and view are ignored because only one clickable view exists. A click with no
     * presenter does nothing.
     */
    override fun onBoundClick(sourceId: Int, view: View?) {
        val currentPresenter = presenter
        if (currentPresenter != null) {
            currentPresenter.onButtonClick()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
