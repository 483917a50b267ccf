/*
 * Text-entry screen built on BaseInputFragment. It exposes the binding's label, input field and
 * button to the base class. Once the binding is created it wires the toolbar's back navigation,
 * action handler and data, plus the input hints, before handing over to the base. Back actions
 * carry their result out through navigateBack, and all other actions go to the base handler.
 */
package app

import android.os.Bundle

class TextInputFragment : BaseInputFragment<InputFragmentBinding>() {

    /**
     * Resolved on each use, so the binding must exist whenever one of these getters is read.
     */
    private val resultGetter: LabelTextView get() = requireBinding().label

    private val presenterGetter: InputFieldView get() = requireBinding().input

    private val customPlayGetter get() = requireBinding().button

    override fun labelView(): LabelTextView {
        return resultGetter
    }

    override fun inputView(): InputFieldView {
        return presenterGetter
    }

    override fun actionView(): ActionControl {
        return customPlayGetter
    }

    override fun layoutId(): Int {
        return 2131558472
    }

    override fun onBindingCreated(receiver: Bundle?) {
        // Setting the lifecycle owner lets LiveData used in the layout update the views while the
        // fragment is active.
        requireBinding().setLifecycleOwner(this)
        requireBinding().toolbar.setNavigationIcon(NavigationIconDrawable(context))
        requireBinding().toolbar.setNavigationOnClickListener {
            // The navigation icon returns with no result, unlike an ActionBack action, which
            // passes its result.
            navigateBack(null)
        }
        requireBinding().toolbar.setActionHandler(this)
        requireBinding().toolbar.setToolbarData(toolbarData)
        presenterGetter.setHint(hintText)
        // The bottom hint is optional and is only applied when non-null.
        bottomHintText?.also {
            presenterGetter.setBottomHint(it)
        }
        // The base handling runs after the toolbar and hints are configured.
        super.onBindingCreated(receiver)
    }

    override fun handleAction(action: AppAction) {
        // Actions are matched by their type string. The cast requires every "ActionBack" action to
        // be a BackAction, or it throws.
        if (action.actionType() == "ActionBack") {
            navigateBack((action as BackAction).result)
        } else {
            super.handleAction(action)
        }
    }
}
