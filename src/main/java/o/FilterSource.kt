package o

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * An element whose list can be filtered from a filter view over the screen's app bar (muci
 * list/AEListPresenter); its filters go with the values it collects.
 */
interface FilterSource {

    fun collectFilters(target: KeyValueList): KeyValueList = target

    fun applyItems(target: KeyValueList)

    fun isFilterable(): Boolean

    fun refreshFilterView()

    fun createFilterView(p0: AppBarLayout?): View?
}
