/*
 * Provides static helpers that write layout rules for one view id into a caller-supplied
 * ConstraintSet. They set width or height from an optional measure, pin the view to both parent
 * edges on one axis, and turn a side model into a ConstraintSet side constant. The presenter
 * itself adds nothing to the inherited AEDecoratorPresenter binding. Changes only take effect once
 * the caller applies the set to a ConstraintLayout.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import app.ConstraintType as ConstraintSide
import app.TopConstraintType as TopSide
import app.TrailingConstraintType as EndSide
import o.DecoratorConstraint as ConstraintDecoratorModel
import o.ElementFragment as PresenterContext
import o.HungaryPayerIdParser1 as BottomSide
import o.SerbiaReferenceParser as StartSide

class AEDecoratorConstraintPresenter<MODEL : ConstraintDecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
) : AEDecoratorPresenter<MODEL>(presenterContext, model, container) {

    companion object {

        @JvmStatic
        fun setConstraintValue(
            set: ConstraintSet,
            id: Int,
            measure: Int?,
            isPrimary: Boolean
        ) {
            // Safe check to measure value
            measure?.let {
                // A null measure leaves both dimensions alone; otherwise isPrimary true writes the
                // width and false writes the height, never both.
                if (isPrimary) {
                    set.getConstraint(id).layout.mWidth = measure
                } else {
                    set.getConstraint(id).layout.mHeight = measure
                }
            }
        }

        /**
         * A zero margin is treated the same as a null one and centres the view on the parent with no
         * margin. Any other margin is passed to the first connect(...), the second connect(...) always
         * gets 0, and 0.5f is set in either direction.
         */
        @JvmStatic
        fun applyConstraint(
            set: ConstraintSet,
            id: Int,
            margin: Int?,
            isStart: Boolean
        ) {

            // Null or zero margin
            if (margin == null || margin == 0) {
                // isStart chooses the horizontal axis (parent LEFT and RIGHT); false chooses the
                // vertical axis (parent TOP and BOTTOM).
                if (isStart) {
                    set.centerHorizontally(
                        id,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        0,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        0,
                        0.5f
                    )
                } else {
                    set.centerVertically(
                        id,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0,
                        0.5f
                    )
                }
            } else {
                // Apply the settings
                if (isStart) {
                    // The margin applies only to the leading edge. For example, margin 16 with
                    // isStart gives 16 on LEFT and 0 on RIGHT, so the view is offset from the
                    // left.
                    set.connect(
                        id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        margin
                    )
                    set.connect(
                        id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        0
                    )
                    // Uses the same 0.5f bias as the centring branch, so both branches leave an
                    // identical bias on the axis.
                    set.getConstraint(id).layout.horizontalBias = 0.5f
                } else {
                    set.connect(
                        id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        margin
                    )
                    set.connect(
                        id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    set.getConstraint(id).layout.verticalBias = 0.5f
                }
            }
        }

        @JvmStatic
        fun getConstraintType(model: ConstraintSide): Int {
            // Any side type not listed returns -1, which is ConstraintSet.UNSET rather than a
            // side, so callers should check before passing the result to connect.
            return when (model) {
                is StartSide -> ConstraintSet.START
                is EndSide -> ConstraintSet.END
                is TopSide -> ConstraintSet.TOP
                is BottomSide -> ConstraintSet.BOTTOM
                else -> -1
            }
        }
    }
}
