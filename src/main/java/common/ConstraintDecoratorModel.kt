package common

/** A decorator placed in a constraint group (elementsvm's AEDecoratorConstraintView). */
interface ConstraintDecoratorModel : DecoratorModel
