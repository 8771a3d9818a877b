package secret

import com.oblavan.common.data.repository.remote.festival.FestivalRepoImpl
import com.oblavan.common.model.festival.FestivalRequestParams

/**
 * Fetches festival data from the repository's remote data source.
 */
class FetchFestivalDataSuspend(
    private val repo: FestivalRepoImpl,
    private val festivalRequestParams: FestivalRequestParams
) {
    /**
     * Calls the repository's remote data source directly and returns its result unchanged.
     */
    suspend operator fun invoke() =
        repo.commonRemoteDataSource.getFestivalData(festivalRequestParams)
}
