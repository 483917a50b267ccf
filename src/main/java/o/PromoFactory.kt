package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.LEPromoMessage
import hr.telleza.android.muci.ui.R

/**
 * The row of a promo message ("LEPromoMessage"): its message's image, title (hidden when absent) and
 * text, as the promo message element shows them; a click runs the message's first action.
 */
object PromoFactory {

    fun create(context: Context?, host: ElementFragment, parent: ViewGroup): EntryViewHolder<SerbiaAccountParserTemplate> {
        val view = LayoutInflater.from(context).inflate(R.layout.promo_message, parent, false)
        return object : EntryViewHolder<SerbiaAccountParserTemplate>(context, view, host) {
            override fun bind(entry: SerbiaAccountParserTemplate?, position: Int) {
                super.bind(entry, position)
                val data = (entry as? LEPromoMessage)?.data
                val title = view.findViewById<TextView>(R.id.title)
                setDisplayText(title, data?.templateA)
                title.visibility = if (data?.templateA == null) View.GONE else View.VISIBLE
                setDisplayText(view.findViewById(R.id.text), data?.templateB)
                ImageBinder.bindImage(view.findViewById(R.id.image), data?.resultRef, null, null, null)
                view.setOnClickListener { data?.itemA?.let { host.performAction(it) } }
            }
        }
    }
}
