package app

import org.koin.java.KoinJavaComponent

/** Looks up what the app's Koin graph provides for a class, on first use (app.ContactsLoader). */
object Injector {
    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}
