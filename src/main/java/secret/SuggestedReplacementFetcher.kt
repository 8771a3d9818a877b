/*
 * Requests suggested replacements for the captured parameters from the repository's remote data
 * source and returns whatever that call yields.
 */
package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementRequestParams

class SuggestedReplacementFetcher(
    private val repository: CommonRemoteDataRepository,
    private val params: SuggestedReplacementRequestParams
) {
    suspend operator fun invoke() = repository.remoteDataSource.getSuggestedReplacement(params)
}
