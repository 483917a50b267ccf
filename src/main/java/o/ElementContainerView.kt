/*
 * A FrameLayout base that leaves to each subclass how an element becomes its view; its
 * constructors only forward to FrameLayout's.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view that makes one view per element; o.YRangeView says how. */
abstract class ElementContainerView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    /**
     * Returns the ElementView for the given Element, built with the given
     * CroatiaReferenceParserTemplateResult.
     */
    abstract fun createElementView(
        constructor: Element,
        builder: CroatiaReferenceParserTemplateResult
    ): ElementView
}
