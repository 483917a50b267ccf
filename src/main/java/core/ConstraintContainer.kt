/*
 * A ConstraintLayout that hands its children ChildParams when they are inflated from XML or added
 * with another params type. TitleView can therefore treat those children's params as ChildParams
 * and set their bias.
 */
package core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The constraint layout that TitleView builds on: its children get ChildParams, whose bias
 * TitleView sets.
 */
open class ConstraintContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    class ChildParams : ConstraintLayout.LayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    /**
     * Runs during inflation, so the child's XML layout attributes are parsed into ChildParams.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ConstraintLayout.LayoutParams = ChildParams(context, attrs)

    /**
     * Runs when a child is added with params of another type. ChildParams is built from them,
     * carrying over at least the width and height.
     */
    override fun generateLayoutParams(params: ViewGroup.LayoutParams): ViewGroup.LayoutParams = ChildParams(params)
}
