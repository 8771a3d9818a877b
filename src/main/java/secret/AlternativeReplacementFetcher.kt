/*
 * Binds one repository to one fixed set of order request parameters, so the remote
 * alternative-replacement lookup can be run later.
 */
package secret

import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams

// Wrapper for fetching alternative replacements
class AlternativeReplacementFetcher(
    private val repository: AlternativeReplacementRepoImpl,
    private val request: AlternativeReplacementOrderRequestParams
) {
    /**
     * Reads the repository's remoteDataSource directly and sends the same stored request on every
     * call.
     */
    suspend fun fetch() =
        repository.remoteDataSource.getAlternativeReplacementForOrder(request)
}
