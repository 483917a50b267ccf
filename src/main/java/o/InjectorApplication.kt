package o

/**
 * An application that holds the injector of the running flow; o.ActivationHintFragment clears it
 * (sets null) when its login flow hides the up navigation.
 */
interface InjectorApplication {
    fun setInjector(injector: Any?)
}
