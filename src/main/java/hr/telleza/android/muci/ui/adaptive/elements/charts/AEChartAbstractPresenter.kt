/*
 * Shared base for chart element presenters. On binding, it shows the chart data stored in the
 * model, then, if the model has a data source, requests fresh data and shows it in place of the
 * old. The request runs in the fragment's lifecycleScope on the IO dispatcher, and the chart is
 * drawn on the main thread. Subclasses only implement showChartData, which can therefore run
 * twice: first with the stored data, then with the fetched data.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.AEElement
import app.ChartData
import common.ApiClient
import common.ApiResult
import common.ChartApi
import common.ChartElementModel
import common.ChartRequests
import o.ElementFragment

abstract class AEChartAbstractPresenter<MODEL>(host: ElementFragment, model: MODEL, parent: ViewGroup) :
    AEAbstractPresenter<MODEL>(host, model, parent) where MODEL : AEElement, MODEL : ChartElementModel {
    
    override fun onBound() {
        super.onBound()

        // The stored data can be null, so implementations must accept null.
        showChartData((model as ChartElementModel).chartData)
        val extraData = (model as ChartElementModel).dataSource

        if (extraData != null) {

            // If the fragment has no context, no request is made and only the stored data stays
            // shown.
            val ctx = fragment.context ?: return
            val config = ApiClient.getInstance(ctx)

            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val inputStreamDeferred = ChartRequests
                    .create(config as ChartApi, extraData.name, extraData.items)
                    .invoke()
                val payload = inputStreamDeferred.await() as ApiResult<*>

                // Only successful responses replace the chart data
                if (payload.error == null) {
                    // Views may only be changed on the main thread, so drawing switches there.
                    withContext(Dispatchers.Main) {
                        showChartData(payload.data as ChartData)
                    }
                }
            }
        }

    }

    abstract fun showChartData(data: ChartData?)

}
