/*
 * Checks that the home screen widget reads the stored fast-check JSON from the app preferences and
 * shows each balance, formatted by its AmountFormat, together with the timestamp. A widget is
 * created through the shadow of AppWidgetManager, and the preference is written before the refresh
 * is requested. The main looper is drained before the widget's rendered views are read.
 */
package hr.telleza.android.muci.ui.appwidget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import common.MainApplication
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FastCheckWidgetTest {

    @Test
    fun aRefreshedWidgetShowsTheStoredFastCheckBalances() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(FastCheckWidget::class.java, R.layout.widget_fast_check)

        // FAST_CHECK_DATA as the fast-check fetch and push message store it once decrypted (that decryption is hidden)
        MainApplication.from(context).preferences().edit().putString("FAST_CHECK_DATA",
            """{"data#type":"FastCheck","data":[{"data#type":"FastCheckData","label":"Current account","balance":1234.5,
               "format":{"data#type":"AmountFormat","dec":2,"grpSize":3,"grpSym":",","decSym":"."}}],"timestamp":"15.12.2026 14:00"}""").apply()
        // what a screen's UiEvent.UpdateWidget does (o.BaseBindingFragment): the placed widgets are asked to update
        FastCheckWidget.refresh(context)
        // Drains pending main-thread work, so any update the refresh queued has been applied to
        // the widget's views before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val view = widgets.getViewFor(id)
        // A balance of 1234.5 with dec 2, grpSize 3, grpSym "," and decSym "." renders as
        // "1,234.50". The label and the amount are joined by two spaces.
        assertEquals("Current account  1,234.50", view.findViewById<TextView>(R.id.fastCheckBalances).text.toString())
        // The timestamp string is shown exactly as stored, with no reformatting.
        assertEquals("15.12.2026 14:00", view.findViewById<TextView>(R.id.fastCheckTimestamp).text.toString())
    }
}
