package o

/**
 * The view model of the two-option layout (o.LayoutTwoOptionsBindingImpl): its option clicks go to [delegate]
 * and, as events, to the screen.
 */
open class OptionsViewModel(interactor: BaseInteractor, @JvmField val delegate: OptionsDelegate) :
    BaseViewModel<BaseInteractor>(interactor)
