/*
 * Links a RecyclerView to an AdapterModel. connect casts the given model, keeps it as the delegate
 * and installs its adapter on the view, after which getCount reports that adapter's size. The
 * index, event and query callbacks do nothing and return 0 or null.
 */
package common

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewConnector<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    private val recyclerView: RecyclerView
) : ViewConnector() {

    private var delegate: AdapterModel<ITEM_TYPE, HOLDER_TYPE>? = null

    override fun getCurrentIndex(): Int {
        return 0
    }

    override fun getCount(): Int {
        // Gives 0 before connect runs or when the delegate's adapter is null.
        return (delegate?.adapter)?.size() ?: 0
    }

    override fun onEffectReceived(value: Any) { }

    override fun onActionReceived(value: Any) { }

    override fun onStateChanged(value: Any) { }

    override fun resolveQuery(query: ViewConnector.Query): Any? {
        return null
    }

    override fun resolveLookup(lookup: ViewConnector.Lookup): Any? {
        return null
    }

    override fun resolveRequest(request: ViewConnector.Request): Any? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun connect(
        holder: ConnectorModel
    ) {
        (holder as AdapterModel<ITEM_TYPE, HOLDER_TYPE>).let {
            delegate = it
            recyclerView.adapter = it.adapter as RecyclerView.Adapter<*>
        }

    }

    override fun disconnect() { }

    override fun setCurrentIndex(index: Int) { }
}
