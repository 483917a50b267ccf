/*
 * Shows a scan screen whose content comes from ScanScreenArgs and is backed by a lazily built
 * OrientationViewModel. create sets args and listener, and sets an enter transition when
 * animations are on. inflateContent then inflates the binding, binds the view model, fills the
 * content and info areas from the data source, and wires both the action button and the view
 * model's event stream to onTemplateReceived. It finishes by sizing the panels for tablet or
 * phone. Args must be set before the view model or view is first used, because both read them.
 */
package o

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ComponentCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.LazyThreadSafetyMode

class OrientationFragment : BaseFragment() {
    companion object {
        /**
         * When the animator duration scale setting is missing it defaults to 1.0, so the enter
         * transition is still built.
         */
        fun create(args: ScanScreenArgs, listener: SetupListener, context: Context): OrientationFragment {
            return OrientationFragment().apply {
                this.args = args
                this.listener = listener

                // Transitions only run when system animations are enabled
                if (android.provider.Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) > 0.0f) {
                    enterTransition = SlideTransition().apply {
                        duration = 300L
                        // Tablets get both a fade on the modal background and the container
                        // transition; phones get only the container transition.
                        if (args.isTablet) {
                            addChild(FadeTransition().apply {
                                setTarget(R.id.screenModalBackground)
                            })
                        }
                        addChild(ContainerTransition().apply {
                            setTarget(R.id.screenModalContainer)
                        })
                    }
                }
            }
        }
    }

    /**
     * NONE skips locking, so first access must come from one thread. That first access happens in
     * inflateContent or getModel. args is the only parameter passed to the view model, so it must
     * already be set.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: AppFragment = this
        val parameters = { ViewModelParameters(arrayOf<Any?>(args).toMutableList()) }
        val ownerProducer = { owner }
        // The scope is resolved from this fragment as ComponentCallbacks; the owner cast throws if
        // the fragment is not a ViewModelStoreHolder.
        val factoryProducer = {
            val storeOwner = ownerProducer() as ViewModelStoreHolder
            val scope = ScopeResolver.resolve(owner as ComponentCallbacks)
            ViewModelFactories.create(storeOwner, OrientationViewModel::class, null, parameters, scope)
        }
        ViewModelLazies.create(
            owner,
            OrientationViewModel::class,
            { (ownerProducer() as ViewModelStoreHolder).viewModelStore },
            factoryProducer
        ).value
    }

    lateinit var binding: OrientationBinding

    override fun getModel(): BaseViewModel = viewModel

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so reading it before this line throws.
        binding = BindingInflater.inflate(inflater, 2131558562, container, false)
        binding.bindViewModel(viewModel)

        val screenRes = (args as ScanScreenArgs).dataSource

        // With a null data source, the content, the info panel and the reveal info are all
        // skipped.
        if (null != screenRes) {
            setContent(reveal.contentFactory().createContent(this, screenRes, binding.contentContainer))

            // The padding and the info panel change only when data is a ScanHost and
            // createView(null) returns a view.
            if (this.data is ScanHost) {
                (this.data as ScanHost).createView(null)?.let {
                    binding.headerView.apply {
                        setPadding(0, paddingTop, paddingRight, this@OrientationFragment.resources.getDimensionPixelSize(2131165528))
                    }
                    binding.footerContainer.apply {
                        setPadding(this@OrientationFragment.resources.getDimensionPixelSize(2131165522), paddingTop, paddingRight, paddingBottom)
                    }
                    binding.infoContainer.visibility = View.VISIBLE
                    binding.infoContainer.addView(it)
                }
            }

            binding.contentContainer.addView(createRevealInfo(this.data))
        }

        (args as ScanScreenArgs).template?.let { template ->
            binding.actionButton.setOnClickListener {
                onTemplateReceived(template)
            }
        }

        viewModel.actions.events.observe(this, object : ScanObserver<ScanEvent<Any?>?> {
            override fun onChanged(lockController: ScanEvent<Any?>?) {
                if (lockController != null) {
                    // Each event is delivered only once
                    val content = if (lockController.handled) {
                        null
                    } else {
                        lockController.handled = true
                        lockController.content
                    }
                    if (content != null) {
                        // content is cast to ScanTemplate, so an event carrying any other type
                        // throws.
                        onTemplateReceived(content as ScanTemplate)
                    }
                }
            }
        })

        with(binding) {
            with(leftPanel.layoutParams) {
                val params = contentContainer.layoutParams as LinearLayout.LayoutParams

                // On tablets both views wrap their content. On phones the left panel fills its
                // parent and the content container takes the remaining space, using height 0 with
                // weight 1.
                if ((this@OrientationFragment.args as ScanScreenArgs).isTablet) {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT

                } else {
                    height = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = 0
                    params.weight = 1.0f
                }
                // The params are assigned back so that the changed values take effect.
                leftPanel.layoutParams = this
                contentContainer.layoutParams = params
            }
        }

        return binding.root
    }

    /**
     * Fades alpha from 0 to 1 on enter and from 1 to 0 on exit, ignoring the transition values.
     */
    class FadeTransition : TransitionBase() {
        override fun createExitAnimator(
            sceneRoot: ViewGroup?,
            view: View,
            startValues: TransitionValues?
        ): Animator {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        }

        override fun createEnterAnimator(
            sceneRoot: ViewGroup?,
            view: View,
            startValues: TransitionValues?,
            endValues: TransitionValues?
        ): Animator {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        }
    }

    override fun onPause() {
        super.onPause()
        // ScanNotifier is cancelled on every pause, not only when the screen closes.
        ScanNotifier.cancel(activity)
    }
}
