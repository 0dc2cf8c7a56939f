/*
 * Fetches inventory statistics and publishes them with a refresh timestamp only when the call
 * succeeds; network or assignment failures are swallowed.
 */
package app.home

internal suspend fun HomeViewModel.syncData() {

    val statisticsResult = try {
        apiService.getInventoryStatistics()
    } catch (e: Exception) {
        null
    }

    try {
        if (statisticsResult?.isSuccess == true) {
            statisticsData.value = statisticsResult.data
            lastRefreshTime = System.currentTimeMillis()
        }
    } catch (ignore: Exception) {
    }
}
