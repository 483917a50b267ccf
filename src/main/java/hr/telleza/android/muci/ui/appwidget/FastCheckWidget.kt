/*
 * Fills each placed fast-check home screen widget from a fast check stored as JSON in the app's
 * preferences; nothing is fetched, only the stored string is read. onUpdate builds the views
 * through views once per widget id. updateWidgets calls onUpdate itself on a new provider for
 * every id of this provider. refresh instead broadcasts ACTION_APPWIDGET_UPDATE, so the system
 * delivers the ids to onUpdate.
 */
package hr.telleza.android.muci.ui.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.AmountFormats
import com.fasterxml.jackson.core.JsonFactory
import common.MainApplication
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.FastCheck
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.RpcFormat

/** The fast-check home screen widget. */
class FastCheckWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // views runs again for each id, so the preference is read and parsed once per widget.
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views(context)) }
    }

    companion object {
        /** The widget's view: each account of the stored fast check (FAST_CHECK_DATA) with its balance, and when it was taken. */
        private fun views(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.widget_fast_check)
            // With no stored string, fastCheck is null and both text views are set to an empty
            // string, so old text does not stay on screen.
            val fastCheck = MainApplication.from(context).preferences().getString("FAST_CHECK_DATA", null)?.let { json ->
                JsonFactory().createParser(json).use { RpcFormat.readValue(it, FastCheck::class.java) as FastCheck? }
            }
            // Each account gives one line: its label, two spaces, then its balance formatted by
            // the account's own format.
            views.setTextViewText(R.id.fastCheckBalances, fastCheck?.data?.joinToString("\n") {
                it.label + "  " + AmountFormats.amountFormat(it.format).format(it.balance)
            } ?: "")
            views.setTextViewText(R.id.fastCheckTimestamp, fastCheck?.timestamp ?: "")
            return views
        }

        /** Draws every placed fast-check widget again from the stored data (FAST_CHECK_DATA). */
        @JvmStatic
        fun updateWidgets(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            FastCheckWidget().onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, FastCheckWidget::class.java)))
        }

        /** Asks every placed fast-check widget to update itself. */
        @JvmStatic
        fun refresh(context: Context) {
            val ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, FastCheckWidget::class.java))
            // With no widget placed, no broadcast is sent.
            if (ids.isNotEmpty()) {
                context.sendBroadcast(
                    Intent(context, FastCheckWidget::class.java)
                        .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                )
            }
        }
    }
}
