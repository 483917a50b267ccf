package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * A row of a settings screen with a title and a subtitle (none shown when null), added to
 * [container]; a click on it hands the row to [onClick].
 */
class TextSettingsItem(
    title: String,
    subtitle: String?,
    icon: Int?,
    onClick: (TextItem) -> Unit,
    type: Int,
    context: Context?,
    container: ViewGroup
) : TextItem(onClick, type) {

    private val titleView: TextView
    private val subtitleView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_settings_text, container, false)
        titleView = view.findViewById(R.id.textTitle)
        subtitleView = view.findViewById(R.id.textSubtitle)
        icon?.let { titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
        view.setOnClickListener { callback(this) }
        container.addView(view)
        bindText(title, subtitle)
    }

    override fun getTitleView(): TextView = titleView

    override fun getSubtitleView(): TextView = subtitleView
}
