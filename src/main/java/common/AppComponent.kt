package common

import android.content.Context

/** The app's component as presenters use it (ComponentHolder.lazyComponent()). */
interface AppComponent {

    fun imageLoader(): ImageLoader

    companion object {
        /** The one component the app's container holds. */
        @JvmStatic
        fun from(context: Context): AppComponent = MainApplication.from(context).dependencies().get()
    }
}
