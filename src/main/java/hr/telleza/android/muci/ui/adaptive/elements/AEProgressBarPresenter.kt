package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import common.ColorParser
import common.ElementHost
import common.ProgressBarBinding
import common.ProgressBarModel
import common.TaggedProgressBarBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.math.roundToInt

/**
 * Presenter for the progress bar element.
 */

class AEProgressBarPresenter(host: ElementHost, model: ProgressBarModel, container: ViewGroup) : AEAbstractPresenter<ProgressBarModel>(host, model, container) {

    /**
     * Only the exact style "progressBarStyle/thick" selects the thick layout. Null or any other
     * value falls back to the default layout.
     */
    private val binding: ViewDataBinding = BindingInflater.inflate(
        LayoutInflater.from(host.context),
        if (model.style == "progressBarStyle/thick") R.layout.progress_bar_thick else R.layout.progress_bar,
        container,
        false
    )

    override fun read(): ViewDataBinding {
        return binding
    }

    override fun onPreBindModel() {
        super.onPreBindModel()

        // Any positive progress that rounds down to zero is still shown as 1
        val progress = model.progress.roundToInt().takeIf { it != 0 }
            ?: if (model.progress > 0) 1 else 0;
        // Tries the tagged binding first, then the plain one. Any other binding type throws
        // ClassCastException here.
        val progressBar = (binding as? TaggedProgressBarBinding)?.progressBar ?: (binding as ProgressBarBinding).progressBar

        progressBar.setTrackColor(ColorParser.parseColor(model.trackColor, 0))
        // For example, 0.4 rounds to 0 and is shown as 1, while -0.3 stays 0.
        progressBar.setProgress(progress)
        progressBar.setIndicatorColor(ColorParser.parseColor(model.indicatorColor, 0))
    }

}
