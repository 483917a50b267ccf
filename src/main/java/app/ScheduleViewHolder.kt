/*
 * Plain row holder for schedule items, built through create and given no click listener, so its
 * base class receives null.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sme.sk.R

class ScheduleViewHolder(
    context: Context,
    protected val itemBinding: ItemBinding
) : BindingHolder<Element>(context, itemBinding, null) {

    override fun binding(): ViewDataBinding {
        return itemBinding
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            parent: ViewGroup
        ): ScheduleViewHolder {
            // Passing false leaves attaching the view to the caller; the parent only supplies
            // layout params.
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_schedule,
                parent,
                false
            ) as ItemBinding
            return ScheduleViewHolder(context, binding)
        }
    }
}
