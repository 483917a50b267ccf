/*
 * Inflates one of two progress bar layouts, chosen once at construction, and on bindModel pushes
 * the model's rounded value and its two colors into the bar. Whichever layout was inflated,
 * bindModel looks up the same progressBar child, so the rest of the binding code does not depend
 * on the style.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.DrawableConverter as ColorParser
import o.ElementFragment
import databinding.ProgressBarBinding
import app.AEProgressBar as ProgressBarModel
import databinding.ProgressBarThickBinding as TaggedProgressBarBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.math.roundToInt

/**
 * Presenter for the progress bar element.
 */

class AEProgressBarPresenter(host: ElementFragment, model: ProgressBarModel, container: ViewGroup) : AEAbstractPresenter<ProgressBarModel>(host, model, container) {

    /**
     * The thick layout is used only when the style string matches exactly; any other value,
     * including null, gives the plain layout.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        if (model.progressBarStyle == "progressBarStyle/thick") R.layout.progress_bar_thick else R.layout.progress_bar,
        container,
        false
    )

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * Example: value 0.4 rounds to 0 but is positive, so 1; 2.6 gives 3; -0.3 gives 0; -1.6 keeps
     * -2.
     */
    override fun bindModel() {
        super.bindModel()

        // Any positive progress that rounds down to zero is still shown as 1
        val progress = model.value.roundToInt().takeIf { it != 0 }
            ?: if (model.value > 0) 1 else 0;
        // Tries the thick binding type first, then casts to ProgressBarBinding, which throws
        // ClassCastException if the binding is neither.
        val progressBar = (binding as? TaggedProgressBarBinding)?.progressBar ?: (binding as ProgressBarBinding).progressBar

        // Both colors fall back to 0 when the model string cannot be parsed by ColorParser.
        progressBar.setTrackColor(ColorParser.parseColorOrDefault(model.bgColor, 0))
        progressBar.setProgress(progress)
        progressBar.setIndicatorColor(ColorParser.parseColorOrDefault(model.fgColor, 0))
    }

}
