/*
 * Binds a header layout: it maps a root LinearLayout and four FrameLayouts from the inflated view
 * and paints the root's background from the model's theme color. Setting the model marks bit 1
 * dirty and requests a rebind. executeBindings then takes and clears the dirty flags under the
 * object lock and applies the color. Variable id 20 is the only one setVariable accepts.
 */
package o

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R

class HeaderLayoutBindingImpl : HeaderLayoutBinding
{

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other id returns false, telling the caller this binding has no such variable.
        return if (20 == variableId) {
            setModel(value as BaseModel?)
            true
        } else {
            false
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setModel(model: BaseModel?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            mDirtyFlags != 0L
        }
    }

    // Starts at -1 so every bit reads dirty until the constructor sets it to 2 for the initial
    // bind; bit 1 marks a model change, while 4 and 8 are used only inside executeBindings.
    private  var mDirtyFlags: Long = -1L
    private  val rootLayout: LinearLayout

    companion object {
        /**
         * Maps view ids to slots in the bindings array; slot 0 is not listed and is read as the
         * root LinearLayout.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.header, 1)
            put(R.id.searchViewContainer, 2)
            put(R.id.container, 3)
            put(R.id.footer, 4)
        }
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    // Hands the FrameLayouts to the superclass in slot order 3, 4, 1, 2, which is container,
    // footer, header, searchViewContainer.
    private constructor(
        bindingComponent: DataBindingComponent,
        root: View,
        bindings: Array<out Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[3] as FrameLayout,
        bindings[4] as FrameLayout,
        bindings[1] as FrameLayout,
        bindings[2] as FrameLayout
    ) {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        root.setTag(R.id.dataBinding, this)

        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var colorStateHandled = false
        val resolvedValue: ThemeColor?

        val colorName: String?
        var dirtyFlags: Long

        // Reading and resetting under one lock means a setModel that runs during this pass sets
        // bits the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val currentModel: BaseModel? = model

        // Mask 3 covers the model bit and the initial-bind bit; the first pass has flags 2, and 2
        // and 3 is nonzero, so the color is resolved even with a null model.
        if (dirtyFlags and 3L != 0L) {
            resolvedValue = if (currentModel != null) {
                currentModel.token.getValue(currentModel, BaseModel.tokens[0]) as ThemeColor?
            } else {
                null
            }
            // Bit 8 means fallbackColor is null, including when there is no value, and bit 4 means
            // it is set; only the 8 case uses color, so a present fallbackColor leaves the
            // background untouched.
            if (resolvedValue?.fallbackColor == null) {
                dirtyFlags = dirtyFlags or 8L
                colorStateHandled = true
            } else {
                dirtyFlags = dirtyFlags or 4L
            }
        } else {
            resolvedValue = null
        }

        val parsedColor = if ((dirtyFlags and 8L) != 0L && resolvedValue != null) {
            resolvedValue.color
        } else null

        colorName = if (dirtyFlags and 3L != 0L && colorStateHandled) parsedColor else null

        if (dirtyFlags and 3L != 0L) {
            rootLayout.run {
                // Color.parseColor throws IllegalArgumentException on an unrecognized string; a
                // null name keeps the current background.
                if (colorName != null) {
                    setBackgroundColor(Color.parseColor(colorName))
                }
            }
        }
    }

}
