package common

/** An animation element's view model (its view plays the animation itself). An animation is always valid. */
class AnimationViewModel(host: HostContext, model: AnimationElement) : ElementViewModel<AnimationElement>(host, model), ViewContract {

    fun isValid(): Boolean = true
}
