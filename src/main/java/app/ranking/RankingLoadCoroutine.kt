/*
 * Loads contest data for a RankingViewModel: type 0 posts results to rankingsData, and any other
 * type posts to errorsData.
 */
package app.ranking

suspend fun RankingViewModel.loadRankings(rankingType: Int) {
    if (rankingType == 0) {
        val rankings = locationSource.d(repository.contestId)
        rankingsData.postValue(rankings)
    } else {
        val errors = locationSource.e(repository.contestId)
        errorsData.postValue(errors)
    }
}
