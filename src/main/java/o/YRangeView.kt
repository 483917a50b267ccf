/*
 * A container view that renders each of its elements as an ItemElementView. All three constructors
 * pass straight through to ElementContainerView.
 */
package o

import android.content.Context
import android.util.AttributeSet

class YRangeView : ElementContainerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    /**
     * The cast throws ClassCastException if the element is not an ItemElement.
     */
    override fun createElementView(
        constructor: Element,
        builder: CroatiaReferenceParserTemplateResult
    ): ElementView = ItemElementView(context, constructor as ItemElement, builder)
}
