package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup

import common.BottomSide
import common.ConstraintDecoratorModel
import common.ConstraintSide
import common.EndSide
import common.PresenterContext
import common.StartSide
import common.TopSide
import o.JsonManagedReference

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
                    set.read(id).IconCompatParcelizer.onPictureInPictureModeChanged = measure
                } else {
                    set.read(id).IconCompatParcelizer.onCreate = measure
                }
            }
        }

        /**
         * A zero margin is treated the same as a null one and takes the read(...) path with no
         * margin. Any other margin is passed to the first write(...), the second write(...) always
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
                    set.read(
                        id,
                        0,
                        1,
                        0,
                        2
                    )
                } else {
                    set.read(
                        id,
                        0,
                        3,
                        0,
                        4
                    )
                }
            } else {
                // Apply the settings
                if (isStart) {
                    set.write(
                        id,
                        1,
                        0,
                        1,
                        margin
                    )
                    set.write(
                        id,
                        2,
                        0,
                        2,
                        0
                    )
                    set.IconCompatParcelizer_3[id].IconCompatParcelizer.addOnNewIntentListener = 0.5f
                } else {
                    set.write(
                        id,
                        3,
                        0,
                        3,
                        margin
                    )
                    set.write(
                        id,
                        4,
                        0,
                        4,
                        0
                    )
                    set.IconCompatParcelizer_3[id].IconCompatParcelizer.onTrimMemory = 0.5f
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
