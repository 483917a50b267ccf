/*
 * A constraint-based view that inflates a title layout into itself when it is constructed. It lets
 * callers set the title text and its horizontal bias.
 */
package core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class TitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer(context, attributeSet, defStyle) {

    private val binding: TitleViewBinding = TitleViewBinding.inflate(LayoutInflater.from(context), this)

    fun setText(title: String) {
        binding.titleText.text = title
    }

    /**
     * The layout params are assigned back to the view so that the new bias is applied to the
     * layout.
     */
    fun setHorizontalBias(horizontalBias: Float) {
        val layoutParams = binding.titleText.layoutParams as ConstraintContainer.ChildParams
        layoutParams.horizontalBias = horizontalBias
        binding.titleText.layoutParams = layoutParams
    }

    companion object
}
