package common

import android.app.Application
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.StartBinderMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import o.RpcModule
import o.SessionRecord
import o.session
import org.koin.core.context.stopKoin

/**
 * The application. The code reaches it as MainApplication, App, BaseApplication, BaseApp and
 * AppApplication; this is the one class behind those names.
 */
open class MainApplication : Application() {

    private val screens = AppScreens()

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.addMapper(StartBinderMapper())
        DataBindingUtil.addMapper(hr.telleza.android.ae.core.DataBinderMapperImpl())
        startKoin {
            androidContext(this@MainApplication)
            modules(AppModules.startModule, session, RpcModule.module, core.ScreenTracker.module)
        }
    }

    /** Called when the process's application ends (under a test runner); stops the container it started. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /** Whether the session record the container holds has a session of the bank's server. */
    fun hasSession(): Boolean = GlobalContext.get().get<SessionRecord>().hasSession()

    /** The activity classes the app opens for its main destinations. */
    fun screens(): AppScreens = screens

    companion object {
        @JvmStatic
        fun from(context: Context): MainApplication = context.applicationContext as MainApplication
    }
}
