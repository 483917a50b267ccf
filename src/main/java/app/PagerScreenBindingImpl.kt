/*
 * Binds a pager screen layout to a PageModel using data binding. The constructor maps nine views
 * into a bindings array and marks an initial bind. setModel sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under a lock, then reads the model's
 * PageStyle. From that style it applies the root background color, the content container's start
 * padding and the collapsing header's scrim colors. All dirty-flag reads and writes are
 * synchronized on the binding itself.
 */
package app

import androidx.databinding.DataBindingComponent

import android.content.res.Resources
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R

public class PagerScreenBindingImpl : PagerScreenBinding {

    /**
     * Bit 0x1 means the model changed and 0x2 means the initial bind. Bits 0x4/0x8 and 0x10/0x20
     * are only set on the local copy in executeBindings. They record whether the style has a
     * background and whether it has items.
     */
    private var dirtyFlags: Long = -1L

    /**
     * viewsWithIds supplies slots 3 to 8. Slots 0 to 2 are the root, the content container and the
     * collapsing header, whose tags the private constructor clears.
     */
    public constructor(
        value: DataBindingComponent?,
        view: View
    ) : this(
        value, view,
        mapBindings(value, view, 9, null, viewsWithIds)
    )

    private constructor(
        value: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(value, view,
        bindings[3] as AppBarLayout?,
        bindings[8] as FrameLayout?,
        bindings[0] as CoordinatorLayout?,
        bindings[4] as HeaderView?,
        bindings[7] as MaskImageView?,
        bindings[5] as ViewPager2?,
        bindings[6] as PagerIndicatorView?,
        bindings[2] as ContentContainerView?,
        bindings[1] as CollapsingHeaderLayout?
    ) {
        this.rootLayout.tag = null
        this.contentContainer.tag = null
        this.collapsingHeader.tag = null

        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Setting 0x2 makes the first executeBindings apply everything even if no model has
            // been set.
            dirtyFlags = 0x2L
        }

        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 20, the model, is handled. Any other id returns false so the caller knows the
        // variable was not accepted.
        if (20 == variableId) {
            setModel(variable as PageModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(index: Int, variable: Any?, dataBindingField: Int): Boolean {
        return false
    }

    public override fun setModel(model: PageModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var flags: Long = 0
        // Clearing the flags inside the lock means changes that arrive during this pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val offset: StyledModel? = model
        var backgroundColor: String? = null
        val changed = flags and 0x3L
        val style: PageStyle?
        val scrimColor: String?
        val noBackground: Boolean
        val dimension: Float
        if (changed != 0L) {
            if (offset != null) {
                // The style is read through the model's styleDelegate using the first entry of
                // StyledModel.delegatedProperties. A null model gives a null style.
                style = offset.styleDelegate.getValue(offset as StyleOwner, StyledModel.delegatedProperties[0]) as PageStyle?
            } else {
                style = null
            }
            val background: PageBackground?
            val items: List<*>?
            if (style != null) {
                scrimColor = style.scrimColor
                background = style.background
                items = style.items
            } else {
                scrimColor = null
                background = null
                items = null
            }
            noBackground = background == null
            val hasItems = items != null
            if (changed != 0L) {
                if (noBackground) {
                    flags = flags or 0x8L
                } else {
                    flags = flags or 0x4L
                }
            }
            if ((flags and 0x3L) != 0L) {
                if (hasItems) {
                    flags = flags or 0x20L
                } else {
                    flags = flags or 0x10L
                }
            }
            val resources: Resources = this.contentContainer.resources
            // Chooses between two dimension resources depending on whether the style lists items,
            // and uses the container's resources to resolve it.
            val dimenId: Int = if (hasItems) 2131165531 else 2131165522
            dimension = resources.getDimension(dimenId)
        } else {
            style = null
            scrimColor = null
            noBackground = false
            dimension = 0f
        }
        // The root color is taken from style.backgroundColor only when the style has no
        // background. When a background exists, backgroundColor stays null and the root keeps its
        // current color.
        val fallbackColor: String? = if ((flags and 0x8L) != 0L && style != null) style.backgroundColor else null
        val currentChanged = flags and 0x3L
        if (currentChanged != 0L && noBackground) {
            backgroundColor = fallbackColor
        }
        if (currentChanged != 0L) {
            val root = this.rootLayout
            if (backgroundColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                root.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            val container = this.contentContainer
            // Round to whole pixels, keeping at least one pixel for a non-zero dimension
            val paddingStart = (0.5f + dimension).toInt()
            // For example, 2.4 becomes 2, 0.3 rounds to 0 but becomes 1, and -0.7 rounds to 0 but
            // becomes -1. Only the start padding changes; the other three sides are passed back
            // unchanged.
            container.setPaddingRelative(
                if (paddingStart != 0) paddingStart else if (dimension == 0f) 0 else if (dimension > 0f) 1 else -1,
                container.paddingTop,
                container.paddingEnd,
                container.paddingBottom
            )
            // The same style color feeds both the content scrim and the status bar scrim. A null
            // color leaves both unchanged.
            if (scrimColor != null) {
                this.collapsingHeader.setContentScrimColor(Color.parseColor(scrimColor))
            }
            if (scrimColor != null) {
                this.collapsingHeader.setStatusBarScrimColor(Color.parseColor(scrimColor))
            }
        }
    }

    companion object {
        // Views without binding expressions, mapped to their index in the bindings array
        private val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(R.id.app_bar, 3)
            viewsWithIds.put(R.id.header, 4)
            viewsWithIds.put(R.id.pager, 5)
            viewsWithIds.put(R.id.pagerIndicator, 6)
            viewsWithIds.put(R.id.imgMask, 7)
            // The content view's id comes from the microblink library's R class rather than the
            // app's own.
            viewsWithIds.put(com.microblink.library.R.id.content, 8)
        }
    }
}
