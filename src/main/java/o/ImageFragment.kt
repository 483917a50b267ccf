/*
 * Shows a stored image in a screen fragment with a toolbar. newInstance sets the screen data and
 * action handler, and inflateContent binds the layout. onViewCreated wires the toolbar, then waits
 * for the image container's first layout. It then reads the image's Base64 text through
 * Entity.read, decodes it to a bitmap and shrinks the container height to match the image's aspect
 * ratio. The view model is created lazily through a Koin factory that gets the screen data as its
 * parameter.
 */
package o

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import kotlin.Lazy
import o.CacheFiles as Entity

class ImageFragment : BaseScreenFragment() {
    private lateinit var binding: FragmentImageBinding

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
     * thread; the fragment serves as both view model store owner and Koin scope source.
     */
    val viewModel: Lazy<ImageViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val ownerProducer: () -> FilteringParserDelegate = { this }
        val parameters: () -> CyprusOldIdBackRecognizer1 = {
            CyprusOldIdBackRecognizer1(arrayOf<Any?>(screenData).toMutableList())
        }
        val factoryProducer = {
            KoinViewModelFactories.getViewModelFactory(
                ownerProducer(),
                ImageViewModel::class,
                null,
                parameters,
                AndroidKoinScopeExt.getKoinScope(this)
            )
        }
        FragmentViewModelLazy.createViewModelLazy(
            this,
            ImageViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer
        ).value
    }

    override fun screenViewModel(): ScreenViewModel<*> {
        return viewModel.value
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // binding is assigned here so onViewCreated can use it; reading the lateinit field before
        // this throws.
        val inflated: FragmentImageBinding = DataBindingUtil.inflate(inflater, 2131558566, container, false)
        binding = inflated
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            actionHandler = this@ImageFragment
            setToolbarData((screenData as ImageScreenData).toolbarData)
        }

        val target = binding.imageContainer

        // Width and height are zero before layout, so fitting waits for the first global layout,
        // and removing the listener makes it run only once.
        target.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // A missing context or null stored data leaves the container's visibility and
                // image unchanged.
                target.context?.let { context ->
                    Entity.read(
                        context,
                        (screenData as ImageScreenData).imageId,
                        "persistData",
                    )?.let { base64Data ->
                        val imageArray = Base64.decode(base64Data, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.size)

                        // Fit the container height to the image's aspect ratio.
                        val aspectRatio = bitmap.width.toDouble() / bitmap.height.toDouble()
                        // Example: a container 1000 wide with a 2000x1000 image gives ratio 2.0
                        // and fitted height 500; an 800-tall container shrinks to 500, while a
                        // 400-tall one stays 400 because the height is never raised.
                        val fittedHeight = (target.width / aspectRatio).toInt()
                        val height = fittedHeight.coerceAtMost(target.height)

                        if (height != target.height) {
                            target.layoutParams.height = height
                            // Reassigning layoutParams makes the view request a new layout with
                            // the changed height.
                            target.layoutParams = target.layoutParams
                            target.invalidate()
                        }

                        target.visibility = View.VISIBLE
                        binding.imageView.setImageBitmap(bitmap)
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(
            screenData: ImageScreenData,
            actionHandler: ActionHandler,
        ): ImageFragment {
            val fragment = ImageFragment()
            // Both fields must be set before the views are created, because onViewCreated casts
            // screenData to ImageScreenData.
            fragment.screenData = screenData
            fragment.actionHandler = actionHandler
            return fragment
        }
    }
}
