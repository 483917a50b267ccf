package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The row a list shows below its entries while it loads more: a progress indicator. */
object LoadingFactory {

    fun create(context: Context?, parent: ViewGroup): EntryViewHolder<SerbiaAccountParserTemplate> =
        object : EntryViewHolder<SerbiaAccountParserTemplate>(
            context, LayoutInflater.from(context).inflate(R.layout.element_le_load_more, parent, false), null
        ) {}
}
