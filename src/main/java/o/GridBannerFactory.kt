package o

import android.content.Context
import android.view.ViewGroup

/**
 * The row of a grid banner ("LEGridBanner"). Its model (model.GridBanner) holds a click action and
 * leading, trailing and content parts of kinds no file tells, so nothing tells what it shows: it is
 * the unknown-entry row.
 */
object GridBannerFactory {

    fun create(context: Context?, host: ElementFragment, parent: ViewGroup): EntryViewHolder<SerbiaAccountParserTemplate> =
        TemplateComponentView.inflate(context, parent)
}
