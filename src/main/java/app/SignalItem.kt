/*
 * List item that binds SignalData into the inflated gateway layout and can switch its image
 * between the item's open and closed images.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sme.sk.R

class SignalItem(
    context: Context?,
    protected val binding: SignalItemBinding,
    val binder: ItemActionListener,
    val ratio: Float
) : BindingItem<SignalData>(context, binding, binder) {

    override fun dataBinding(): ViewDataBinding = binding

    /**
     * With no item bound, null is passed as the image source.
     */
    fun updateImage(toOpenState: Boolean) {
        if (toOpenState) {
            binding.image.let {
                    view ->
                BindingAdapters.bindImage(view, this.item?.openImage, null, null, false)
            }
        } else {
            binding.image.let {
                    view ->
                BindingAdapters.bindImage(view, this.item?.closedImage, null, null, false)
            }
        }
    }

    companion object {
        /**
         * attachToParent is false, so the view is not added to parent here and parent only
         * supplies layout params.
         */
        fun create(context: Context, binder: ItemActionListener, parent: ViewGroup, ratio: Float) =
            SignalItem(context, DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mcbp_journey_flow_inclusive_gateway_item,
                parent,
                false
            ) as SignalItemBinding, binder, ratio)
    }
}
