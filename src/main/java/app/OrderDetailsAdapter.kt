/*
 * Shows a flat list of rows of three kinds (headers, sections and name/value items) in a
 * RecyclerView. getItemViewType picks a view type from the row's subclass, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder hands the row at that position to
 * the holder's binding; section rows also receive the optional handler. Rows are Parcelable, and
 * each writes its fields in the order its parcel constructor reads them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

class OrderDetailsAdapter(
    private val items: List<Row>,
    private val preferences: SectionHandler?
) : RecyclerView.Adapter<OrderDetailsAdapter.RowViewHolder<*, *>>() {

    /**
     * Each cast matches because the holder was built for the view type that getItemViewType gave
     * this row's subclass.
     */
    override fun onBindViewHolder(holder: RowViewHolder<*, *>, position: Int) {
        when (holder) {
            is RowViewHolder.SectionViewHolder -> {
                holder.bind(items[position] as Row.Section)
            }
            is RowViewHolder.HeaderViewHolder -> {
                holder.bind(items[position] as Row.Header)
            }
            is RowViewHolder.ItemViewHolder -> {
                holder.bind(items[position] as Row.Item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        // TYPE_SECTION and any unknown type fall to the else branch, and binding!! throws if
        // inflation yields no binding.
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate(inflater, 2131558626, parent, false) as HeaderRowBinding?
                RowViewHolder.HeaderViewHolder(binding!!)
            }
            TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate(inflater, 2131558624, parent, false) as ItemRowBinding?
                RowViewHolder.ItemViewHolder(binding!!)
            }
            else -> {
                val binding = DataBindingUtil.inflate(inflater, 2131558625, parent, false) as SectionRowBinding?
                RowViewHolder.SectionViewHolder(binding!!, preferences)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The when is exhaustive over the sealed Row, so adding a subclass stops this from compiling
     * until it gets a type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Row.Section -> TYPE_SECTION
        is Row.Header -> TYPE_HEADER
        is Row.Item -> TYPE_ITEM
    }

    /**
     * Rows can nest: a Section may hold child rows, which are parceled along with it.
     */
    sealed class Row : Parcelable {
        data class Header(val title: String) : Row() {
            // Missing strings in the parcel are read back as empty strings
            constructor(parcel: Parcel) : this(parcel.readString() ?: "")

            /**
             * Writes only title, the one field the parcel constructor reads.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
            }

            override fun describeContents() = 0

            /**
             * The CREATOR companion lets Parcel rebuild a Header, and newArray returns an array of
             * nulls of the given size.
             */
            companion object CREATOR : Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel): Header = Header(parcel)

                override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
            }
        }

        data class Section(val title: String, val subtitle: String?, val expanded: Boolean, internal val children: List<Row>?) : Row() {
            // Missing strings in the parcel are read back as empty strings; children are read by their own class
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readByte() != 0.toByte(),
                parcel.readArrayList(Row::class.java.classLoader) as ArrayList<Row>?
            )

            /**
             * The order here must match the constructor: title, subtitle, expanded as byte 1 or 0,
             * then children; any nonzero byte reads back as true.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(subtitle)
                parcel.writeByte(if (expanded) 1.toByte() else 0.toByte())
                // A null children list is written as null, and readArrayList returns null for it.
                parcel.writeList(children)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Section> {
                override fun createFromParcel(parcel: Parcel): Section = Section(parcel)

                override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
            }
        }

        data class Item(val name: String, val value: String) : Row() {
            // Missing strings in the parcel are read back as empty strings
            constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

            /**
             * Writes name then value, the order in which the constructor reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(value)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the binding typed for each subclass, so bind can call its setters without casts;
     * ORDER_TYPE names the row type bound.
     */
    sealed class RowViewHolder<BINDING_TYPE : ViewDataBinding, ORDER_TYPE : Row>(
        protected val binding: BINDING_TYPE
    ) : RecyclerView.ViewHolder(binding.root) {

        class ItemViewHolder(binding: ItemRowBinding) :
            RowViewHolder<ItemRowBinding, Row.Item>(binding) {
            fun bind(item: Row.Item) {
                binding.setItem(item)
            }
        }

        class HeaderViewHolder(binding: HeaderRowBinding) :
            RowViewHolder<HeaderRowBinding, Row.Header>(binding) {
            fun bind(header: Row.Header) {
                binding.setHeader(header)
            }
        }

        class SectionViewHolder(
            binding: SectionRowBinding,
            private val preferences: SectionHandler?
        ) : RowViewHolder<SectionRowBinding, Row.Section>(binding) {
            /**
             * The handler is set again on every bind and may be null.
             */
            fun bind(section: Row.Section) {
                binding.setSection(section)
                binding.setHandler(preferences)
            }
        }
    }

    companion object {

        /**
         * View type ids returned by getItemViewType; they must stay distinct for
         * onCreateViewHolder to tell rows apart.
         */
        const val TYPE_HEADER = 2

        const val TYPE_SECTION = 1

        const val TYPE_ITEM = 3
    }
}
