/*
 * Builds one titled list row by inflating a layout into the given group and filling in its title
 * and subtitle. The arguments decide whether the divider and the start icon are shown.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.TextItem as BaseRowItem

/**
 * A null onClick is replaced by an empty lambda before it reaches the base class.
 */
class TitledRowItem(
    title: String,
    subtitle: String?,
    onClick: ((BaseRowItem) -> Unit)?,
    listener: View.OnClickListener,
    position: Int,
    icon: Int? = null,
    enabled: Boolean = false,
    context: Context?,
    group: ViewGroup
) : BaseRowItem(onClick ?: {}, position) {

    private val titleView: TextView
    private val subtitleView: TextView
    var iconView: ImageView

    init {
        // The layout is inflated with attachToRoot false so that group's layout parameters apply,
        // and it is added to group explicitly below.
        val view = LayoutInflater.from(context)
            .inflate(2131558633, group, false)
        titleView = view.findViewById(R.id.textTitle)
        subtitleView = view.findViewById(R.id.textSubtitle)
        iconView = view.findViewById(R.id.iconStart)
        view.setContentDescription(title)
        view.setOnClickListener(listener)
        group.addView(view)

        bindText(title, subtitle)
        // The divider is visible only when enabled is true, and enabled defaults to false.
        view.findViewById<View>(R.id.divider).visibility = if (enabled) View.VISIBLE else View.GONE
        icon?.let {
            iconView.apply {
                visibility = View.VISIBLE
                setImageResource(it)
            }
        } ?: iconView.apply {
            visibility = View.GONE
        }
    }

    override fun getTitleView(): TextView {
        return titleView
    }

    override fun getSubtitleView(): TextView {
        return subtitleView
    }
}
