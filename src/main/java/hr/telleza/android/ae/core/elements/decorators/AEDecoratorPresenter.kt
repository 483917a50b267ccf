/*
 * Wraps a child presenter that the factory builds from model.child, and forwards binding, value
 * collection, visibility, permission handling, selection and teardown to it. The binding is the
 * child's own, so the decorator adds no view of its own; onBind binds the child first and then
 * restyles that content from the decorator model. Subclasses can only extend onBind and onDestroy,
 * because the other overrides are final.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import app.AEElement as ElementModel
import app.ViewSpacing
import common.AppComponent
import common.ComponentHolder
import common.ElementEvent
import common.PermissionRequester
import common.Selectable as ElementSelector
import o.ElementValues as ElementValue
import o.Decorator as DecoratorModel
import o.ElementFragment as PresenterContext

open class AEDecoratorPresenter<MODEL : DecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
): AEAbstractPresenter<MODEL>(presenterContext, model, container), PermissionRequester, ElementSelector {

    private var listener: (String, ElementEvent) -> Unit = { _, _ -> }

    /**
     * Created during construction, so the child exists before onBind or any forwarding call. Its
     * concrete type is decided by the factory from model.child.
     */
    val decorated = presenterContext.getFactories().getPresenterFactory().createPresenter(
        presenterContext,
        model.child,
        container
    )

    // region View
    private val binding = decorated.binding()

    final override fun binding() = binding

    final override fun bindModel() {}
    // endregion

    final override fun requestKey(): String {
        // A child that is not a PermissionRequester gets neutral answers: key "DEFAULT",
        // canRequest true and isRequired false.
        return if (decorated is PermissionRequester) decorated.requestKey() else "DEFAULT"
    }

    final override fun canRequest(): Boolean {
        return if (decorated is PermissionRequester) decorated.canRequest() else true
    }

    final override fun isRequired(): Boolean {
        return if (decorated is PermissionRequester) decorated.isRequired() else false
    }

    final override fun setEventListener(listener: (String, ElementEvent) -> Unit) {
        this.listener = listener
    }

    final override fun isVisible(): Boolean {
        // When the decorator has its own reference, the base visibility rule applies; otherwise
        // the child decides.
        return if (model.reference != null) {
            super.isVisible()
        } else {
            decorated.isVisible()
        }
    }

    final override fun collectValues(target: ElementValue): ElementValue {
        return decorated.collectValues(target)
    }

    /**
     * Returns false when the child cannot select, so a selection request passed through a plain
     * child is reported as not handled.
     */
    final override fun select(id: String, elements: List<ElementModel>?): Boolean {
        return if(decorated is ElementSelector) {
            decorated.select(id, elements)
        }
        else {
            false
        }
    }

    final override fun onPermissionsResult(
        grantResults: Boolean,
        permissions: Array<out String>
    ) {
        if(decorated is PermissionRequester) {
            decorated.onPermissionsResult(grantResults, permissions)
        }
    }

    /**
     * The child is bound before styling, so the decorator's background, spacing, weight and
     * gravity are written after whatever the child set up during its own bind.
     */
    override fun onBind() {
        super.onBind()

        decorated.onBind()
        val theme = model.background

        if (theme != null) {
            (ComponentHolder.lazyComponent().value as AppComponent).imageLoader()
                .load(theme, contentView.context)
                .into(contentView, null)
        }

        val startPadding = contentView.paddingLeft
        val topPadding = contentView.paddingTop
        val endPadding = contentView.paddingRight
        val bottomPadding = contentView.paddingBottom

        ViewSpacing.applyPadding(
            model.primaryAccount,
            contentView
        )
        ViewSpacing.applyMargins(
            model.secondaryAccount,
            contentView
        )

        // With no weight in the model, the view's layout params keep their width and weight.
        val weight = model.weight?.toFloat()

        if (weight != null) {

            // Existing LinearLayout params are changed in place, and params of another type are
            // copied into LinearLayout form. With no params at all, they are copied from the
            // container's params.
            val params = if (contentView.layoutParams != null) {
                if (contentView.layoutParams is LinearLayout.LayoutParams) {
                    contentView.layoutParams as LinearLayout.LayoutParams
                } else {
                    LinearLayout.LayoutParams(contentView.layoutParams)
                }
            } else {
                if (container.layoutParams is LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams(container.layoutParams as LinearLayout.LayoutParams)
                } else {
                    LinearLayout.LayoutParams(container.layoutParams)
                }
            }

            // Setting width 0 with, for example, weight 1 lets a horizontal LinearLayout size the
            // view from its weight share instead of its own width.
            params.width = 0
            params.weight = weight

            contentView.layoutParams = params
        }

        // Alignment set
        // Set defined alignment
        val gravity = when {
            // Level -1 maps to START, 0 to CENTER and 1 to END. A null or any other level leaves
            // gravity untouched.
            model.level?.toInt() == -1 -> {
                Gravity.START
            }
            model.level?.toInt() == 0 -> {
                Gravity.CENTER
            }
            model.level?.toInt() == 1 -> {
                Gravity.END
            }
            else -> null
        }

        // Gravity is written only into LinearLayout or FrameLayout params; params of any other
        // type are ignored.
        gravity?.let {
            if (contentView.layoutParams is LinearLayout.LayoutParams) {
                val params = contentView.layoutParams as LinearLayout.LayoutParams
                params.gravity = it
            } else if (contentView.layoutParams is FrameLayout.LayoutParams) {
                val params = contentView.layoutParams as FrameLayout.LayoutParams
                params.gravity = it
            }
        }
    }

    /**
     * Teardown goes to the child only.
     */
    override fun onDestroy() {
        decorated.onDestroy()
    }

    companion object
}
