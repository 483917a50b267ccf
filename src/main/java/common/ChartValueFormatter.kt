package common

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.NumberFormat

/**
 * The value axis labels of the app's charts: numbers in the locale of the context, grouped,
 * without decimals.
 */
object ChartValueFormatter {

    fun create(context: Context): AxisLabelFormatter {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        val format = if (locale != null) NumberFormat.getNumberInstance(locale) else NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 0
        return object : AxisLabelFormatter {
            override fun formatLabel(value: Float): String = format.format(value.toDouble())
        }
    }
}
