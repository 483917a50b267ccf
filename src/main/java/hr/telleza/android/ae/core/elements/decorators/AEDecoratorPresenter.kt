package hr.telleza.android.ae.core.elements.decorators

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import common.AppComponents
import common.DecoratorModel
import common.ElementEvent
import common.ElementModel
import common.ElementSelector
import common.ElementValue
import common.PermissionRequester
import common.PresenterContext
import common.ViewSpacing

/**
 * Wraps the presenter built for model.element and reuses its binding. Permission and selection
 * calls are forwarded only when that presenter implements the matching interface; otherwise fixed
 * defaults are returned.
 */
open class AEDecoratorPresenter<out MODEL : DecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
): AEAbstractPresenter<MODEL>(presenterContext, model, container), PermissionRequester, ElementSelector {

    /**
     * A no-op default means an unset listener never needs a null check.
     */
    private var listener: (String, ElementEvent) -> Unit = { _, _ -> }

    /**
     * Declared before binding, which reads it during construction, so this order must stay.
     */
    val decorated = presenterContext.components().presenterFactory().createPresenter(
        presenterContext,
        model.element,
        container
    )

    // region View
    private val binding = decorated.binding()

    final override fun binding() = binding

    final override fun bindModel() {}
    // endregion

    final override fun requestKey(): String {
        // Without a PermissionRequester to forward to, the defaults are key "DEFAULT", canRequest
        // true and isRequired false.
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
        // A visibility rule on the decorator itself takes precedence. Without one, visibility is
        // whatever the decorated presenter reports.
        return if (model.visibilityRule != null) {
            super.isVisible()
        } else {
            decorated.isVisible()
        }
    }

    final override fun collectValue(value: ElementValue): ElementValue {
        return decorated.collectValue(value)
    }

    final override fun select(id: String, elements: List<ElementModel>): Boolean {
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

    override fun initView() {
        super.initView()

        // The decorated presenter is initialised before background, spacing, weight and gravity
        // are applied to rootView.
        decorated.initView()

        val theme = model.background

        // The background is replaced only when the model defines one; otherwise the existing one
        // stays.
        if (theme != null) {
            AppComponents.instance()
                .createDrawableProvider()
                .backgroundLoader()
                .load(theme, rootView.value.context)
                .into(rootView.value) { drawable ->
                    rootView.value.background = drawable.drawable
                }
        }

        val startPadding = rootView.value.paddingLeft
        val topPadding = rootView.value.paddingTop
        val endPadding = rootView.value.paddingRight
        val bottomPadding = rootView.value.paddingBottom

        ViewSpacing.applyPadding(
            model.padding,
            rootView.value
        )
        ViewSpacing.applyMargin(
            model.margin,
            rootView.value
        )

        val weight = model.weight?.toFloat()

        if (weight != null) {

            // Reuse the root's LinearLayout params if it has them, otherwise copy its params. If
            // the root has none, fall back to the container's params.
            val params = if (rootView.value.layoutParams != null) {
                if (rootView.value.layoutParams is LinearLayout.LayoutParams) {
                    rootView.value.layoutParams as LinearLayout.LayoutParams
                } else {
                    LinearLayout.LayoutParams(rootView.value.layoutParams)
                }
            } else {
                if (container.layoutParams is LinearLayout.LayoutParams) {
                    container.layoutParams as LinearLayout.LayoutParams
                } else {
                    LinearLayout.LayoutParams(container.layoutParams)
                }
            }

            // A zero width with a weight lets a horizontal LinearLayout split free space by
            // weight; for example, weights 1 and 2 get one third and two thirds.
            params.width = 0
            params.weight = weight

            rootView.value.layoutParams = params
        }

        // Alignment set
        // Set defined alignment
        val gravity = when {
            model.alignment?.toInt() == -1 -> {
                Gravity.START
            }
            model.alignment?.toInt() == 0 -> {
                Gravity.CENTER
            }
            model.alignment?.toInt() == 1 -> {
                Gravity.END
            }
            else -> null
        }

        // Gravity is applied only to LinearLayout or FrameLayout params; any other params type is
        // left as is.
        gravity?.let {
            if (rootView.value.layoutParams is LinearLayout.LayoutParams) {
                val params = rootView.value.layoutParams as LinearLayout.LayoutParams
                params.gravity = it
            } else if (rootView.value.layoutParams is FrameLayout.LayoutParams) {
                val params = rootView.value.layoutParams as FrameLayout.LayoutParams
                params.gravity = it
            }
        }
    }

    override fun onDestroy() {
        decorated.onDestroy()
    }

    companion object
}
