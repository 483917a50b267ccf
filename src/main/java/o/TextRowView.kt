package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A row of text in the search list's header (the header's info rows). */
class TextRowView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
