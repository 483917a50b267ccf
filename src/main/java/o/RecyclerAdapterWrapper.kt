package o

import androidx.recyclerview.widget.RecyclerView

/** A recycler item adapter handed to a ViewPager2 pager (o.ViewPager2Delegate). */
class RecyclerAdapterWrapper<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    val adapter: ItemAdapter<ITEM_TYPE, HOLDER_TYPE>
) : AdapterWrapper
