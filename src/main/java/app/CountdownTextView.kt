/*
 * Shows a styled countdown to an end time taken from a config object. Assigning data cancels any
 * running timer and computes the remaining milliseconds. It then renders the first text, applies
 * the font, colour and gravity, and starts a DisplayTimer. That timer rewrites the text every
 * second and, at zero, shows the final value and invokes countDownFinishedCallback. Fonts come
 * from AppResources, which is resolved lazily through Koin.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import androidx.appcompat.widget.AppCompatTextView
import o.LabelTimerElement as CountdownConfig
import org.joda.time.DateTime
import org.joda.time.Duration
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle), KoinComponent {
    var countDownFinishedCallback: (() -> Unit)? = null
    var timer: DisplayTimer? = null

    var data: CountdownConfig? = null
        set(value) {
            field = value
            // Cancelling first stops an old timer from overwriting the new text. Setting null only
            // cancels and leaves the current text as it is.
            timer?.cancel()

            value?.let {
                val now = DateTime.now()
                val end = DateTime(it.timerData.firstPart)
                // Clamped at zero: an end time 30 s in the past gives 0, not a negative duration.
                val raceTime =
                    maxOf(Duration(now, end).millis, 0)
                // The remaining millis are formatted as a UTC date from the epoch, so a pattern
                // shows a duration rather than local clock time. For example, 90000 ms with
                // "mm:ss" gives "01:30".
                text = String.format(
                    it.text,
                    SimpleDateFormat(it.timerData.secondPart)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(Date(raceTime)),
                )
                val fontStyle =
                    appResources.value.fonts()
                        .getFont(it.fontStyle)
                typeface = fontStyle.typeface
                fontStyle.letterSpacing?.let(block = { spacing ->
                    letterSpacing = spacing / it.fontSize
                })
                // The textSize setter takes the value in sp.
                textSize = it.fontSize.toFloat()
                setTextColor(Color.parseColor(it.fontColor))
                // Index values 0 to 3 pick a gravity, and any other value falls back to START.
                gravity = when (it.index) {
                    0 -> Gravity.CENTER
                    1 -> Gravity.END
                    2 -> Gravity.TOP
                    3 -> Gravity.BOTTOM
                    else -> Gravity.START
                }

                // The timer ticks every 1000 ms, starting from the clamped remaining time.
                timer = DisplayTimer(raceTime).apply { start() }
            }
        }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    // Resolved from the component's own scope when it has one, otherwise from the root scope.
    var appResources: Lazy<AppResources> =
        lazy(KoinPlatformTools.defaultLazyMode()) {
            val component: KoinComponent = this
            if (component is KoinScopeComponent) component.scope.get(AppResources::class, null, null)
            else component.getKoin().get(AppResources::class, null, null)
        }

    inner class DisplayTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        /**
         * The formatter is built once per timer. data!! throws if data is null when the timer is
         * constructed.
         */
        private val format = createUtcFormat(data!!.timerData.secondPart)

        override fun onTick(millisUntilFinished: Long) {
            text = String.format(
                data!!.text,
                format.format(Date(millisUntilFinished)),
            )
        }

        override fun onFinish() {
            text = String.format(
                data!!.text,
                format.format(Date(0)),
            )
            countDownFinishedCallback?.invoke()
        }
    }

    companion object {
        fun createUtcFormat(pattern: String) =
            SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
