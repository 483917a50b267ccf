/*
 * Inflates a data-bound layout into this linear layout and, whenever a rate is assigned, copies
 * its primary text into the title view and its optional secondary text into the subtitle view.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import databinding.ItemExchangeRateBinding as RateDataViewBinding
import model.ExchangeRateData as RateData

class RateDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With this view as the parent and attach set to true, the inflated root is added as a child
     * here, and the binding stays public so callers can reach its views directly.
     */
    val binding: RateDataViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2131558618,
        this,
        true
    )

    val firstDimensionPx = resources.getDimensionPixelSize(2131165887)
    val secondDimensionPx = resources.getDimensionPixelSize(2131165888)
    val colorValue = ContextCompat.getColor(context, 2131099716)

    var rateData: RateData? = null
        set(value) {
            field = value
            // A null assignment is stored but leaves the views showing whatever text they had
            // before.
            value ?: return

            binding.titleView.text = value.primary.text
            binding.subtitleView.text = value.secondary?.text
            binding.subtitleView.visibility = when (value.secondary) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        }
}
