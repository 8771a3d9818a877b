package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

/**
 * Fetches bonus history for one member; success wraps the body, which may be null, and failures go
 * through ResponseErrorMapper.
 */
class FetchBonusHistory(
    private val remoteDataSource: CommonRemoteDataSource,
    private val memberId: String
) {
    suspend operator fun invoke() = remoteDataSource.apiService.getBonusHistory(memberId)?.let { response ->
        return@let if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    } ?: Resource.error(null, GenericErrorModel())
}
