package common

import androidx.recyclerview.widget.RecyclerView

/**
 * A connector model that supplies a list's adapter; RecyclerViewConnector sets it on its list.
 */
interface AdapterModel<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder> : ConnectorModel {
    val adapter: ItemsAdapter<ITEM_TYPE, HOLDER_TYPE>?

    abstract class ItemsAdapter<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder> : RecyclerView.Adapter<HOLDER_TYPE>() {
        /** The number of items the adapter shows. */
        fun size(): Int = itemCount
    }
}
