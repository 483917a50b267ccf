/*
 * Base fragment that builds a two-pane layout in code. A constructReader holds the subclass's list
 * view and a FragmentContainerView for the detail pane, which hosts a wrongBuf built from a graph
 * id. graphId is read from XML attributes in onInflate, carried through the saved-state bundle,
 * and written back in onSaveInstanceState, so recreation reuses the same graph. A
 * PaneBackPressedCallback is registered with the activity's back dispatcher and keeps its read_3
 * flag in step with the layout. The flag is recomputed on first layout, on view-state restore and
 * on each pane event.
 */
package o

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import hr.telleza.android.jimba.mUCI.sme.sk.R

public abstract class ListDetailPaneFragment : id() {

    /**
     * Created in onCreateView. The `!!` uses in the layout listener and in onViewStateRestored
     * depend on onCreateView having run first.
     */
    private var slidingPaneCallback: addContentView? = null

    private var detailFragment: wrongBuf? = null

    /**
     * Zero means no graph, in which case a plain wrongBuf is created.
     */
    private var graphId = 0

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Only index 0 is read. A result of 0 leaves any earlier graphId in place.
        val array = context.obtainStyledAttributes(attrs, CharTypesAltEscapes.RemoteActionCompatParcelizer.MediaBrowserCompatSearchResultReceiver)
        val resourceId: Int = array.getResourceId(0, 0)
        if (resourceId != 0) {
            this.graphId = resourceId
        }
        array.recycle()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The saved value overrides the XML one. Because the key is written only for a nonzero id,
        // a missing key reads back as 0.
        if (savedInstanceState != null) {
            this.graphId = savedInstanceState.getInt("android-support-nav:fragment:graphId")
        }
        val slidingPaneLayout = constructReader(inflater.context).apply {
            id = R.id.sliding_pane_layout
        }
        val listPaneView = createListPaneView()
        // Adding is skipped when the subclass returned the layout itself or a view already inside
        // it, because adding a view that already has a parent throws.
        if (listPaneView != slidingPaneLayout && listPaneView.parent != slidingPaneLayout) {
            slidingPaneLayout.addView(listPaneView)
        }
        // The detail container is added after the list pane, so the list pane stays at child 0.
        FragmentContainerView(inflater.context).apply {
            id = R.id.sliding_pane_detail_container
            slidingPaneLayout.addView(
                this,
                constructReader.RemoteActionCompatParcelizer(inflater.context.resources.getDimensionPixelSize(2131165864)).apply {
                    RemoteActionCompatParcelizer = 1f
                })
        }
        // A fragment already in the container, such as one restored by the fragment manager after
        // recreation, is reused. Only when none exists is a new one created and added, which
        // avoids stacking duplicates.
        detailFragment =
            (childFragmentManager.findFragmentById(R.id.sliding_pane_detail_container) as wrongBuf?)
                ?: (if (graphId != 0) {
                    wrongBuf.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(graphId)
                } else {
                    wrongBuf()
                }).also {
                    typeDesc(childFragmentManager).apply {
                        PlaybackStateCompatCustomAction = true
                        read(R.id.sliding_pane_detail_container, it, null, 1)
                        read()
                    }
                }
        slidingPaneCallback = PaneBackPressedCallback(slidingPaneLayout)
        slidingPaneLayout.let { slidingPaneLayout ->
            if (setFeatureMask.getLastCustomNonConfigurationInstance(slidingPaneLayout) && !slidingPaneLayout.isLayoutRequested) {
                // read_3 ends up true only when IconCompatParcelizer is true and
                // MediaDescriptionCompat is 0.0f. The result is then passed to write on
                // RemoteActionCompatParcelizer, if that is set.
                slidingPaneCallback!!.read_3 = slidingPaneLayout.IconCompatParcelizer &&
                    (!slidingPaneLayout.IconCompatParcelizer || slidingPaneLayout.MediaDescriptionCompat == 0.0f)
                slidingPaneCallback!!.RemoteActionCompatParcelizer?.write(slidingPaneCallback!!.read_3)
            } else {
                slidingPaneLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself, so only the first layout after creation
                        // sets the flag here.
                        view.removeOnLayoutChangeListener(this)
                        val slidingPaneCallback = this@ListDetailPaneFragment.slidingPaneCallback!!
                        slidingPaneCallback.read_3 = slidingPaneLayout.IconCompatParcelizer &&
                            (!slidingPaneLayout.IconCompatParcelizer || slidingPaneLayout.MediaDescriptionCompat == 0.0f)
                        slidingPaneCallback.RemoteActionCompatParcelizer?.write(slidingPaneCallback.read_3)
                    }
                })
            }
        }
        // Registering with the view lifecycle owner ties the callback to this view, not to the
        // fragment's whole life.
        requireActivity().onBackPressedDispatcher.read(
            viewLifecycleOwner,
            slidingPaneCallback!!
        )
        return slidingPaneLayout
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list pane is the first child of the sliding pane layout
        val listPaneView: View = (requireView() as constructReader).getChildAt(0)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Recomputed here because restoring view state can change the layout's pane state after
        // onCreateView set the flag.
        slidingPaneCallback!!.read_3 = (requireView() as constructReader).let {
            it.IconCompatParcelizer && (!it.IconCompatParcelizer || it.MediaDescriptionCompat == 0.0f)
        }
        slidingPaneCallback!!.RemoteActionCompatParcelizer?.write(slidingPaneCallback!!.read_3)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (graphId != 0) {
            outState.putInt("android-support-nav:fragment:graphId", graphId)
        }
    }

    /**
     * Passes true to addContentView and adds itself to the layout's listener list, so pane events
     * toggle read_3 and forward the new value to write.
     */
    internal class PaneBackPressedCallback(private val slidingPaneLayout: constructReader) : addContentView(true), constructReader.write {
        init {
            slidingPaneLayout.MediaBrowserCompatSearchResultReceiver.add(this)
        }

        override fun MediaBrowserCompatCustomActionResultReceiver() {
            slidingPaneLayout.read()
        }

        /**
         * This pane event disables the flag, and the opposite event below enables it. The
         * remaining event is ignored.
         */
        override fun MediaBrowserCompatCustomActionResultReceiver(view: View) {
            read_3 = false
            RemoteActionCompatParcelizer?.write(read_3)
        }

        override fun IconCompatParcelizer(view: View) {
            read_3 = true
            RemoteActionCompatParcelizer?.write(read_3)
        }

        override fun write(view: View) {}
    }

    /**
     * Called once per onCreateView. The returned view becomes child 0 of the layout unless it is
     * the layout or already one of its children.
     */
    abstract fun createListPaneView(): View
}
