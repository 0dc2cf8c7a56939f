package app.waybill.query

class LoadStatisticsCoroutine(
    private val store: StatisticsViewModel,
) {
    /**
     * Throws NullPointerException if store.statistics is null when invoked.
     */
    suspend operator fun invoke() =
        store.api.queryInventoryStatistics(store.pageNumber, store.statistics!!)
}
