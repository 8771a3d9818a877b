/*
 * Each suspending fetch passes the three stored integers, in order, to the prize config call on
 * the repository's remote data source.
 */
package secret

import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepoImpl

class PrizeConfigFetcher(
    private val repo: GetPrizeConfigRepoImpl,
    private val prizeParamOne: Int,
    private val prizeParamTwo: Int,
    private val prizeParamThree: Int
) {
    suspend fun fetch() = repo.remoteDataSource.getPrizeConfig(
        prizeParamOne,
        prizeParamTwo,
        prizeParamThree
    )
}
