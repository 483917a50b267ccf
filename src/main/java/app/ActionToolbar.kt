/*
 * A toolbar view that turns a ToolbarData into controls: primary items become child action views
 * or the navigation icon, and secondary items become menu entries. setToolbarData stores the data
 * but builds nothing until an actionHandler exists, and setting the handler re-applies the stored
 * data, so the two can be set in either order. Every control forwards its item's action to
 * actionHandler.onActionClick. The navigation icon is loaded through the app's image loader, and
 * NavigationIconLoader sets the drawable, tint, label and content description once the image
 * arrives.
 */
package app

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MenuItem
import androidx.core.view.children
import common.AppComponent
import common.ComponentHolder
import common.ToolbarData
import java.util.Locale
import app.TagSpanParser as TextTemplateFormatter
import o.LabelText as TextTemplate
import o.ImageRes as ResourceIcon
import o.hideKeyboard
import common.ImageLoader.Loaded as LoadedIcon

open class ActionToolbar<HANDLER_TYPE : ToolbarActionHandler> : BaseToolbar {
    private var toolbarData: ToolbarData? = null

    var actionHandler: HANDLER_TYPE? = null

        set(value) {
            // Rebuilding here means that data set before the handler still gets rendered once the
            // handler arrives.
            field = value
            toolbarData?.also {
                setToolbarData(it)
            }
        }

    companion object{}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * A null data object or a null item list skips that side, so controls already built there stay
     * in place.
     */
    fun setToolbarData(data: ToolbarData?) {
        toolbarData = data
        actionHandler?.also {
            data?.also {
                it.primaryItems?.also {
                    setActionsStart(it)
                }
            }
            data?.also {
                it.secondaryItems?.also {
                    setActionsEnd(it)
                }
            }
        }
    }

    fun setActionsStart(list: List<ToolbarActionItem>) {
        // toList() snapshots the matching children before removal, so the view hierarchy is not
        // changed while it is being iterated.
        children.filterIsInstance<ToolbarActionView>().toList().forEach { removeView(it) }
        list.forEachIndexed { i, item ->
            val text = item.action.label.let {
                // Blank labels count as no label, so a label of "  " does not qualify an item as
                // the navigation icon.
                if (it.isNullOrBlank()) null
                else it
            }
            // The first start action becomes the navigation icon when it is a back arrow or has a label.
            if (i == 0 && ((item.action.icon as? ResourceIcon)
                    ?.imageRes == "ic_navigation_back_black"
                || text != null)
            ) {
                // The handler is read at click time, so a handler replaced later still gets
                // navigation clicks.
                setNavigationOnClickListener {
                    actionHandler?.onActionClick(item.action)
                    hideKeyboard(
                        context,
                        it
                    )
                }
                // The loaded image is passed to NavigationIconLoader, with no placeholder image.
                ComponentHolder.initialize()
                (ComponentHolder.lazyComponent().value as AppComponent).imageLoader()
                    .load(
                        item.action.icon,
                        context
                    )
                    .withPlaceholder(
                        null
                        , NavigationIconLoader(this, text, item)
                    )
            } else actionHandler?.also {
                // Items that are not used as the navigation icon are added only when a handler is
                // present.
                addView(createActionView(it, item))
            }

        }
    }

    fun setActionsEnd(list: List<ToolbarActionItem>) {
        // Clearing and re-inflating the base menu keeps repeated calls from piling up duplicate
        // entries.
        menu.clear()
        inflateMenu(2131623940)
        list.forEach { item ->
            val result = item.action.label.let {
                if (it.isNullOrBlank()) null
                else it
            }.let { text ->
                if (text != null) {
                    // For example, label "save" with color "#FF0000" gives the title "SAVE",
                    // spanned red; Color.parseColor throws on a string it cannot parse.
                    val result = SpannableString(text.uppercase(Locale.getDefault()))
                    item.action.also {
                        it.color?.also { color ->
                            result.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(color)
                                ), 0, text.length
                                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    result
                } else null
            }
            // A null title is used when there is no label, and the handler's action view then
            // stands in for text.
            val menuItem = getMenu().add(result as CharSequence?)
            if (result == null) {
                actionHandler?.also { handler ->
                    menuItem.actionView = createActionView(handler, item)
                }
            }
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Returning true marks the click as handled.
            menuItem.setOnMenuItemClickListener {
                actionHandler?.onActionClick(item.action)
                true
            }
        }
    }

    /**
     * The template is parsed into text by TagSpanParser before it is passed to the standard
     * setTitle.
     */
    fun setTitle(result: TextTemplate) {
        setTitle(
            TextTemplateFormatter.create()
                .parse(
                    result
                )
        )
    }

    /**
     * Subclasses can override this to supply a different ToolbarActionView for the same item and
     * handler.
     */
    protected open fun createActionView(
        handler: HANDLER_TYPE,
        item: ToolbarActionItem
    ): ToolbarActionView =
        ToolbarActionView(
            context,
            item,
            handler
        )

    /**
     * Image-load callback that builds the navigation icon once the drawable is available.
     */
    private class NavigationIconLoader<HANDLER_TYPE : ToolbarActionHandler>(
        private val scale: ActionToolbar<HANDLER_TYPE>,
        private val label: String?,
        private val result: ToolbarActionItem
    ) : (LoadedIcon) -> Unit {
        override fun invoke(drawable: LoadedIcon) {
            scale.setNavigationIcon(
                NavigationIconDrawable(
                    scale.context,
                    drawable.drawable,
                    label = label
                ).also { p ->
                    p.action = result.action
                    // The action's color, if present, tints the icon.
                    p.action?.apply {
                        color?.also {
                            p.setTintColor(Color.parseColor(it))
                        }
                    }
                    // The label is drawn only when the item had a non-blank label.
                    p.showLabel = label != null
                    p.update()
                }
            )
            // The icon's title, when present, becomes the accessibility description of the
            // navigation button.
            result.action.icon?.title?.also {
                scale.setNavigationContentDescription(it)
            }
        }
    }
}
