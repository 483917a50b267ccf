/*
 * Wraps an inflated data-binding layout as an entry view holder for ComponentTemplate entries and
 * exposes that same binding through getViewBinding.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import databinding.ElementLeUnknownBinding as TemplateComponentBinding
import o.SerbiaAccountParserTemplate as ComponentTemplate

class TemplateComponentView(context: Context?, protected var queue: TemplateComponentBinding) : EntryViewHolder<ComponentTemplate>(context, queue, null) {

    public override fun getViewBinding(): ViewDataBinding {
        return queue
    }

    companion object {
        /**
         * Inflates with attachToParent set to false, so the view is not added to parent here and
         * parent only supplies the layout parameters.
         */
        fun inflate(context: Context?, parent: ViewGroup): TemplateComponentView {
            val infalInflater = LayoutInflater.from(context)
            // 2131558549 is the component's layout resource.
            return TemplateComponentView(context, ((DataBindingUtil.inflate(infalInflater, 2131558549, parent, false)) as TemplateComponentBinding))
        }
    }

}
