/*
 * Queries inventory statistics with a filter supplied by the caller. The page number is still read
 * from the store, and only when the function is invoked.
 */
package app.waybill.query

import com.dalrilor.gate2.bean.GateWaybillStatistics

class QueryStatisticsCoroutine(
    private val store: StatisticsViewModel,
    private val statistics: GateWaybillStatistics,
) : suspend () -> Any? {
    override suspend fun invoke() =
        store.api.queryInventoryStatistics(store.pageNumber, statistics)
}
