/*
 * Shows a countdown to the instant parsed from imageData's path and loads that data's result image
 * into a full-opacity overlay. Setting imageData cancels any running timer, starts a new one and
 * switches the layout to countdown mode. The inner timer ticks each second, shows the pending
 * label once ten seconds have passed, and on finish brings back the hint and start button over a
 * faded overlay. Detaching cancels the timer, and reattaching restarts it if the countdown is
 * still visible; the start button invokes regenerateBtnCallback.
 */
package app

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.joda.time.DateTime
import org.joda.time.ReadableInstant
import androidx.databinding.DataBindingUtil
import org.joda.time.Duration
import androidx.fragment.app.Fragment
import common.AppComponent as DependencyComponent
import common.ComponentHolder as Dependencies
import hr.telleza.android.jimba.mUCI.sme.sk.R

class CountdownView : LinearLayout {
    private val binding: SessionBuilderBinding
    var fragment: Fragment? = null
    var imageData: ImageData? = null
        set(value) {
            field = value

            // Milliseconds from now until the path instant, clamped at zero so a past instant
            // gives a timer that ends almost at once; an instant 5 s ahead gives 5000.
            val durationMillis = Math.max(
                    Duration(
                            DateTime.now() as ReadableInstant,
                            DateTime(value?.path) as ReadableInstant
                    ).millis, 0
            )

            // The old timer is cancelled first so two timers never write to the same views.
            countdownTimer?.cancel()
            countdownTimer = CountdownTimerImpl(durationMillis).also { it.start() }

            Dependencies.initialize()
            (Dependencies.lazyComponent().value as DependencyComponent).imageLoader()
                    .load(value?.result, context)
                    .into(binding.overlay, null)

            binding.hintText.text = value?.label

            // Enter countdown mode; onFinish reverses these, and onAttachedToWindow checks
            // countdownText visibility to decide whether to restart.
            binding.startButton.visibility = View.GONE
            binding.countdownText.visibility = View.VISIBLE

            binding.overlay.alpha = 1F
        }

    var pendingAction: PendingAction? = null
        set(value) {
            field = value
            binding.pendingLabel.text = value?.label
        }

    var regenerateBtnCallback: (() -> Unit)? = null

    var hint: String? = null

    var countdownTimer: CountdownTimerImpl? = null

    /**
     * Ticks every 1000 ms; totalTime is kept so onTick can work out elapsed time.
     */
    inner class CountdownTimerImpl(private val totalTime: Long) : CountDownTimer(
            totalTime,
            1000) {
        override fun onFinish() {
            binding.pendingLabel.visibility = View.GONE
            binding.hintText.visibility = View.VISIBLE
            binding.hintText.text = hint
            binding.startButton.visibility = View.VISIBLE
            binding.countdownText.visibility = View.GONE

            binding.overlay.alpha = .1F
        }

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed time is totalTime minus what remains: totalTime 30000 with 19500 left gives
            // 10500, which is at least 10000, so the pending label replaces the hint. The GONE
            // check makes this switch happen once per run.
            if (totalTime - millisUntilFinished >= 10 * 1000 && binding.pendingLabel.visibility == View.GONE) {
                binding.pendingLabel.visibility = View.VISIBLE
                binding.hintText.visibility = View.GONE
            }

            // Whole seconds left, truncated: 19500 ms shows 19.
            binding.countdownText.text = String.format("%d", millisUntilFinished / 1000)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_sim_view,
                this,
                true)
        binding.setView(this)

        binding.startButton.setOnClickListener { regenerateBtnCallback?.invoke() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val value = imageData
        // Restarts only when detach cleared the timer and the view was still counting down; the
        // duration is recomputed from now, so time spent detached is not counted twice.
        if (countdownTimer == null && value != null && binding.countdownText.visibility == View.VISIBLE) {
            val durationMillis = Math.max(
                    Duration(
                            DateTime.now() as ReadableInstant,
                            DateTime(value.path) as ReadableInstant
                    ).millis, 0
            )
            countdownTimer = CountdownTimerImpl(durationMillis).also { it.start() }
        }
    }

    override fun onDetachedFromWindow() {
        // Nulling the timer lets onAttachedToWindow see there is nothing running and start a fresh
        // one.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDetachedFromWindow()
    }

    companion object
}
