package common

import android.app.Application
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.StartBinderMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application. The code reaches it as MainApplication, App, BaseApplication, BaseApp and
 * AppApplication; this is the one class behind those names.
 */
open class MainApplication : Application() {

    /** Id of the session the bank's server opened for this process; null until one is opened. */
    @Volatile
    var sessionId: String? = null

    private val screens = AppScreens()

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.addMapper(StartBinderMapper())
        startKoin {
            androidContext(this@MainApplication)
            modules(AppModules.startModule)
        }
    }

    /** Called when the process's application ends (under a test runner); stops the container it started. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    fun hasSession(): Boolean = sessionId != null

    /** The activity classes the app opens for its main destinations. */
    fun screens(): AppScreens = screens

    companion object {
        @JvmStatic
        fun from(context: Context): MainApplication = context.applicationContext as MainApplication
    }
}
