package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet as JsonManagedReference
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

        /**
         * A null measure leaves the set untouched. isPrimary picks which of the two fields
         * receives the value.
         */
        @JvmStatic
        fun setConstraintValue(
            set: JsonManagedReference,
            id: Int,
            measure: Int?,
            isPrimary: Boolean
        ) {
            // Safe check to measure value
            measure?.let {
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
            set: JsonManagedReference,
            id: Int,
            margin: Int?,
            isStart: Boolean
        ) {

            // Null or zero margin
            if (margin == null || margin == 0) {
                if (isStart) {
                    set.centerHorizontally(
                        id,
                        0,
                        1,
                        0,
                        0,
                        2,
                        0,
                        0.5f
                    )
                } else {
                    set.centerVertically(
                        id,
                        0,
                        3,
                        0,
                        0,
                        4,
                        0,
                        0.5f
                    )
                }
            } else {
                // Apply the settings
                if (isStart) {
                    set.connect(
                        id,
                        1,
                        0,
                        1,
                        margin
                    )
                    set.connect(
                        id,
                        2,
                        0,
                        2,
                        0
                    )
                    set.getConstraint(id).layout.horizontalBias = 0.5f
                } else {
                    set.connect(
                        id,
                        3,
                        0,
                        3,
                        margin
                    )
                    set.connect(
                        id,
                        4,
                        0,
                        4,
                        0
                    )
                    set.getConstraint(id).layout.verticalBias = 0.5f
                }
            }
        }

        @JvmStatic
        fun getConstraintType(model: ConstraintSide): Int {
            // Any ConstraintSide subtype not listed maps to -1, so callers must handle -1 as "no
            // type".
            return when (model) {
                is StartSide -> 6
                is EndSide -> 7
                is TopSide -> 3
                is BottomSide -> 4
                else -> -1
            }
        }
    }
}
