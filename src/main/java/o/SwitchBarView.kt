package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar under the search list's toolbar that holds its switches. */
class SwitchBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
