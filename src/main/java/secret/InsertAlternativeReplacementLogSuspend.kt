package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody

/**
 * Inserts an alternative-replacement log entry.
 * Returns a success resource with the body, or maps a failed response via [ResponseErrorMapper].
 */
class InsertAlternativeReplacementLogSuspend(
    private val remoteDataSource: CommonRemoteDataSource,
    private val logRequestBody: AlternativeReplacementInsertLogRequestBody
) {
    suspend operator fun invoke(): Resource<*> {
        // The request body is sent as given in a single call, with no retry.
        val response = remoteDataSource.apiService.insertAlternativeReplacementLog(logRequestBody)!!
        return if (response.isSuccessful) {
            // response.body() may be null even on success and is wrapped without a check.
            Resource.success(response.body())
        } else {
            // Failures return a mapped error resource with the HTTP code instead of throwing.
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
