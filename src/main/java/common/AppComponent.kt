package common

/** The app's component as presenters use it (ComponentHolder.lazyComponent()). */
interface AppComponent {

    fun imageLoader(): ImageLoader
}
