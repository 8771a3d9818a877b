/*
 * Sends a suggested-replacement log request through the remote data source of the common
 * repository and returns whatever that call returns.
 */
package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody

suspend fun insertSuggestedReplacementLogCall(
    commonRemoteRepo: CommonRemoteDataRepository,
    suggestedReplacementLogRequestBody: SuggestedReplacementLogRequestBody
) = commonRemoteRepo.remoteDataSource.insertSuggestedReplacementLog(suggestedReplacementLogRequestBody)
