package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root view of the search list and results layouts, whose bindings keep it as their first view. */
class IncludedBinding(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
