/*
 * Renders a ButtonComponent as a single-line text button whose state follows the host's condition
 * store. Construction styles the text and can load an icon through the app-wide image loader. It
 * then registers two condition watchers against the host's lifecycle, so visibility and enabled
 * state update whenever their conditions change. Clicks are passed back to the host together with
 * the button model.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import app.VisibilityCondition as ConditionWatcher
import common.AppComponent
import common.ComponentHolder as ComponentProvider

class ButtonComponentView(
    private val host: ComponentHostFragment,
    private val component: ButtonComponent
) : AppCompatTextView(host.requireContext()), View.OnClickListener {

    /**
     * Both watchers read the same store. The enabled watcher uses the visible flag of its
     * condition result as the enabled state.
     */
    private val enabledWatcher = ConditionWatcher(host.conditionStore(), component.enabledCondition)
    private val visibilityWatcher = ConditionWatcher(host.conditionStore(), component.visibleCondition)

    init {
        id = View.generateViewId()
        val value = 4f
        val metrics = context.resources.displayMetrics
        // Converts 4dp into pixels for the left and right padding, so at a density of 2.0 this
        // gives 8px. Top and bottom padding stay as they were.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics).toInt()
        setPadding(padding, paddingTop, padding, paddingBottom)
        component.button.text?.let { text = it }
        val font = ResourcesCompat.getFont(context, 2131296274)
        typeface = font
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131165882))
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setSingleLine()
        letterSpacing = 0.03f
        component.button.icon?.let { icon ->
            ComponentProvider.initialize()
            // The holder is initialised before its lazy component is read and cast.
            val servicesComponent = ComponentProvider.lazyComponent().value as AppComponent
            val imageFetcher = servicesComponent.imageLoader()
            val request = imageFetcher.load(icon, context)
            // shows the loaded icon above the text
            request.withPlaceholder(null) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, it.drawable, null, null)
            }
        }
        component.button.textColor?.let {
            setTextColor(Color.parseColor(it))
        }
        // The cast requires the host fragment to be a LifecycleOwner, and both observers are tied
        // to its lifecycle.
        val owner = host as LifecycleOwner
        visibilityWatcher.observe(owner) {
            // A null result counts as visible. Only an explicit false hides the view, and GONE
            // means it takes no layout space.
            visibility = if (it != null && !it.visible) View.GONE else View.VISIBLE
        }
        enabledWatcher.observe(owner) {
            isEnabled = it.visible
        }
        setOnClickListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // centres the text and the icon above it horizontally
        gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun onClick(v: View?) {
        host.onButtonClick(component.button)
    }
}
