package app

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import common.AppComponent
import common.ComponentHolder

/**
 * An action of a toolbar shown as a view of its own: the action's label (in its colour, if it has
 * one) and icon; a click hands the action to the toolbar's handler.
 */
@SuppressLint("ViewConstructor")
open class ToolbarActionView(
    context: Context,
    val item: ToolbarActionItem,
    handler: ToolbarActionHandler
) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        text = item.action.label.takeUnless { it.isBlank() }
        item.action.color?.also { setTextColor(Color.parseColor(it)) }
        item.action.icon?.also { icon ->
            contentDescription = icon.title
            ComponentHolder.initialize()
            (ComponentHolder.lazyComponent().value as AppComponent).imageLoader()
                .load(icon, context)
                .into(this, null)
        }
        setOnClickListener { handler.onActionClick(item.action) }
    }
}
