package common

/** The view model behind a decorator's view (elementsvm's AEDecoratorView). */
interface DecoratorViewModel<MODEL : DecoratorModel> : o.ElementViewModel<MODEL>
