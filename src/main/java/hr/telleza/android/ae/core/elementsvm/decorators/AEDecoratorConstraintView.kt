/*
 * A decorator view typed to ConstraintDecoratorModel that adds nothing to the AEDecoratorView
 * behaviour.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import common.ConstraintDecoratorModel
import common.DecoratorViewModel

class AEDecoratorConstraintView<MODEL : ConstraintDecoratorModel, VIEW_MODEL : DecoratorViewModel<MODEL>> : AEDecoratorView<MODEL, VIEW_MODEL>()
