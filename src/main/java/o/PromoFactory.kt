package o

import android.content.Context
import android.view.ViewGroup

/**
 * The row of a promo message ("LEPromoMessage"). Its model (app.LEPromoMessage) is not in the
 * build, so nothing tells what it shows: it is the unknown-entry row.
 */
object PromoFactory {

    fun create(context: Context?, host: ElementFragment, parent: ViewGroup): EntryViewHolder<SerbiaAccountParserTemplate> =
        TemplateComponentView.inflate(context, parent)
}
