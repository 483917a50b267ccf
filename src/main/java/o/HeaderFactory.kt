package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The row of a section header ("LEHeader", a DividerEntry): a divider line. */
object HeaderFactory {

    fun create(context: Context?, parent: ViewGroup, host: ElementFragment?): EntryViewHolder<SerbiaAccountParserTemplate> =
        object : EntryViewHolder<SerbiaAccountParserTemplate>(
            context, LayoutInflater.from(context).inflate(R.layout.element_le_header, parent, false), host
        ) {}
}
