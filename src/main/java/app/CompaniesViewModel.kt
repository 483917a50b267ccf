/*
 * Builds a company list grouped by category. It loads stored companies, requests data for their
 * ids, groups the responses by card type, and for each configured category adds a header followed
 * by the matching entries. Progress is reported through the loading and loaded events, and a null
 * response yields an empty list.
 */
package app

import android.app.Application
import kotlinx.coroutines.CoroutineScope

class CompaniesViewModel(private val result: CardConfiguration, application: Application) : BaseViewModel(application) {

    val loading = EventLiveData<Boolean>()
    val loaded = EventLiveData<Boolean>()
    val updates = EventLiveData<Boolean>()

    val repository by lazy {
        this.application as App
    }

    private val items = StateLiveData<List<CompanyListItem>>()

    suspend fun loadCompanies(scope: CoroutineScope) {
        loading.update(true)
        val companyLoader = CompanyLoader(repository)
        // loads the stored companies on the IO dispatcher
        val filteredMyItemsList = companyLoader.load()

        val companyIds = mutableListOf<CompanyId>()
        filteredMyItemsList.forEach { model ->
            companyIds.add(CompanyId(model.id))
        }

        val tcfRequest = TcfRequest.create(
            repository,
            companyIds,
            scope
        )

        val tcfResponse = tcfRequest().await()
        val results = tcfResponse.data

        if (results != null) {

            // Grouping once lets each category look up its responses by typeId, so responses with
            // cardTypeId 3 land under the category whose typeId is 3.
            val groupedResults = results.groupBy { it.cardTypeId }
            val items = mutableListOf<CompanyListItem>()
            result.categories.forEach { result ->
                val cardType = result.cardType
                val header = CompanyListItem.Header(cardType)
                items.add(header)
                // This checks the whole response, not this category, so an empty response gives
                // every category a header plus Empty.
                if (results.isEmpty()) {
                    items.add(CompanyListItem.Empty())
                } else {
                    val groupedResult = groupedResults[result.typeId]
                    // Each matched stored model is mutated to hold its response before wrapping,
                    // and responses whose companyId matches no stored company are dropped.
                    groupedResult?.forEach { tcf ->
                        filteredMyItemsList.find { it.id == tcf.companyId }?.let { item ->
                            item.tcf = tcf
                            val version = CompanyListItem.Entry(item.name, item)
                            items.add(version)
                        }
                    }
                }
            }
            // The qualified receiver is required because the local items list shadows the field.
            this@CompaniesViewModel.items.update(items)
        } else {
            this@CompaniesViewModel.items.update(listOf())
        }
        loaded.update(true)
    }

}
