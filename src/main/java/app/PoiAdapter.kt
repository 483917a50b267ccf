package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ItemRowBinding

/** The rows of the map's search panel (app.PoiSearchLayout): each POI's name and subtitle; a click hands the POI on. */
class PoiAdapter(private val listener: OnPoiClickListener) : RecyclerView.Adapter<PoiAdapter.ViewHolder>() {

    interface OnPoiClickListener {
        fun onPoiClicked(poi: PointOfInterest)
    }

    var items: List<PointOfInterest> = emptyList()

    /** Tells the list that the whole data set changed. */
    val dataObservable = DataObservable()

    inner class DataObservable {
        fun notifyChanged() = notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val poi = items[position]
        holder.binding.textTitle.text = poi.name
        holder.binding.textDetails.text = poi.subtitle
        holder.binding.root.setOnClickListener { listener.onPoiClicked(poi) }
    }

    override fun getItemCount() = items.size
}
