/*
 * Queries inventory statistics with the store's current page and saved filter, which must be
 * non-null or this throws.
 */
package app.waybill.query

class LoadStatisticsCoroutine(
    private val store: StatisticsViewModel,
) : suspend () -> Any? {
    override suspend fun invoke() =
        store.api.queryInventoryStatistics(store.pageNumber, store.statistics!!)
}
