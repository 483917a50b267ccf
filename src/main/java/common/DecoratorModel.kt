package common

/** The model of a decorator shown through a view model (elementsvm's AEDecoratorView). */
interface DecoratorModel : o.ElementModel
