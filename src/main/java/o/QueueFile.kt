package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data-bound layout [layoutId]: the binding is kept while the view lives, and
 * [setupBinding] runs once it exists.
 */
abstract class QueueFile<B : ViewDataBinding> : Fragment() {
    private var binding: B? = null

    abstract val layoutId: Int

    /** The view group the screen fills. */
    abstract val container: ViewGroup

    abstract fun setupBinding()

    fun requireBinding(): B = binding ?: throw IllegalStateException("Binding of $this used outside its view's life")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        setupBinding()
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
