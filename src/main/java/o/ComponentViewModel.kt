package o

/**
 * The view model of a form component on a screen: the screen it is on and the component's model.
 * The model is read only once it has been given.
 */
abstract class ComponentViewModel<MODEL : Any>(screenContext: ScreenContext?, model: MODEL?) {
    lateinit var model: MODEL

    init {
        if (model != null) this.model = model
    }
}
