/*
 * Shows a Lottie animation for an animation element, loading it from a downloaded URL, inline
 * Base64 data or a bundled asset. The animation view model is resolved lazily through Koin, with
 * the host context and element as parameters, and serves as both the view contract and the element
 * view model. setupView sets looping first, then picks a branch by source type. URL and Base64
 * content both go through loadComposition, which plays the parsed composition or hides the view if
 * parsing fails. An asset name missing from the assets root also hides the view.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.animation.ValueAnimator
import android.content.ComponentCallbacks
import android.util.Base64
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.AEHostAbstractView as AEAbstractView
import hr.telleza.android.muci.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ScopeResolver as ComponentScopes
import com.airbnb.lottie.LottieCompositionFactory
import common.AnimationElement
import common.AnimationViewModel
import common.Base64AnimationSource
import common.BoundView
import common.ElementViewModel
import common.HostContext
import common.UrlAnimationSource
import databinding.AdaptiveLayoutAnimationBinding
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.mp.KoinPlatformTools
import common.ViewContract
import android.view.View
import kotlin.LazyThreadSafetyMode

class AEAnimationView(
    hostContext: HostContext,
    model: AnimationElement
) : AEAbstractView<AnimationElement, ElementViewModel<AnimationElement>>(hostContext, model) {

    /**
     * Inflated without a parent container, so the root view is not attached to anything here.
     */
    val binding : AdaptiveLayoutAnimationBinding = DataBindingUtil.inflate(LayoutInflater.from(hostContext.getContext()), R.layout.adaptive_layout_animation, null, false)

    // Resolved from the host's own scope when it has one, otherwise from the global root scope
    private val mUseCase : AnimationViewModel by run {
        // The holder passes hostContext first and model second, so the Koin definition receives
        // them in that order.
        val parameters: () -> ParametersHolder = {
            ParametersHolder(arrayOf<Any?>(hostContext, model).toMutableList())
        }
        // Only the scope is looked up now; the view model itself is not fetched until mUseCase is
        // first read.
        if (hostContext is ComponentCallbacks) {
            val scope = ComponentScopes.resolveScope(hostContext)
            lazy<AnimationViewModel>(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get(AnimationViewModel::class, null, parameters)
            }
        } else {
            // This runs while the object is being built, so constructing the view throws
            // IllegalStateException if Koin is not running.
            val application = GlobalContext.getKoinApplicationOrNull()
                ?: error("KoinApplication has not been started")
            val mode = KoinPlatformTools.defaultLazyMode()
            // Koin's own lookups go to its root scope
            val scope = application.koin
            lazy<AnimationViewModel>(mode) {
                scope.get(AnimationViewModel::class, null, parameters)
            }
        }
    }

    override val mView : ViewContract?
        get() = mUseCase

    /**
     * The view model doubles as the element view model; the cast throws ClassCastException on
     * access if it is not one.
     */
    override val mViewModel: ElementViewModel<AnimationElement>?
        get() = mUseCase as ElementViewModel<AnimationElement>

    override fun updateDataBinding(): ViewDataBinding? {
        return binding
    }

    override fun getBoundView(boundView: BoundView): BoundView? {
        // The argument is ignored and a new empty BoundView is returned each time.
        return BoundView()
    }

    override fun isValid(): Boolean {
        // This is often the first read of mUseCase, so it can trigger the Koin lookup.
        return mUseCase.isValid()
    }

    override fun setupView() {
        super.setupView()

        binding.animationView.run {
            // When loop is false, repeatCount is left as the layout or Lottie default sets it.
            if (model.loop) {
                repeatCount = ValueAnimator.INFINITE
            }

            when (val source = model.source) {
                is UrlAnimationSource -> {
                    // The cast requires hostContext to be a LifecycleOwner here, and it throws
                    // otherwise. The download runs on the IO dispatcher, tied to the host's
                    // lifecycle scope.
                    (hostContext as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                        var jsonString: String?

                        try {
                            // Reads the whole response body as text on the IO thread.
                            jsonString = URL((model.source as UrlAnimationSource).url).readText()
                        } catch (e: Exception) {
                            // reading the url again rethrows if it was never set
                            (model.source as UrlAnimationSource).url
                            // On failure nothing is loaded and the view stays visible, unlike the
                            // asset and parse failure branches, which hide it.
                            jsonString = null
                        }

                        jsonString?.let {
                            // Composition loading touches the view, so it switches back to the
                            // main thread.
                            withContext(Dispatchers.Main) {
                                loadComposition(it)
                            }
                        }
                    }
                }
                is Base64AnimationSource -> {
                    // Base64.decode throws IllegalArgumentException on malformed input, which
                    // propagates out of setupView.
                    val jsonString = String(Base64.decode(source.data, Base64.DEFAULT))

                    loadComposition(jsonString)
                }
                else -> {
                    val fileName = source.assetName
                    // Lists only the root of the assets folder, so a name with a path such as
                    // "anim/intro.json" never matches and the view becomes GONE.
                    val availableFiles = resources.assets.list("")
                    if (availableFiles != null && availableFiles.contains(fileName)) {
                        setAnimation(fileName)
                        // An animation that is not yet visible starts once it is shown, instead of
                        // playing off-screen.
                        playAnimation()
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun loadComposition(jsonString: String) {
        with(binding.animationView) {
            // A null cache key means Lottie does not cache the parsed composition, so the same
            // JSON is parsed again each time.
            LottieCompositionFactory.fromJsonString(jsonString, null).run {
                addListener { composition ->
                    composition?.let {
                        setComposition(it)
                        playAnimation()
                    }
                }
                // A JSON string Lottie cannot parse hides the view instead of leaving an empty
                // space.
                addFailureListener {
                    visibility = View.GONE
                }
            }
        }
    }
}
