package o

import android.content.Context
import app.AnalyticsEventDispatcher
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Reports to analytics the page a screen shows (its page and section names) and its info page. */
class ScreenPresenter(private val context: Context) {

    fun refresh(page: String, section: String?) {
        AnalyticsEventDispatcher.trackPage(context, page, section)
    }

    fun showInfo(info: String) {
        AnalyticsEventDispatcher.trackPage(context, info, null)
    }

    companion object {
        val module = module {
            single { ScreenPresenter(androidContext()) }
        }
    }
}
