/*
 * Builds a suspend block that requests an alternative replacement by campaign and cuv, wrapping
 * the outcome in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import kotlinx.coroutines.CoroutineScope

internal fun FetchAlternativeReplacement(
    dataSource: CommonRemoteDataSource,
    requestParams: AlternativeReplacementRequestParams
): suspend CoroutineScope.() -> Resource<*> = {
    val response = dataSource.apiService.getAlternativeReplacement(
        campaign = requestParams.campaign,
        cuv = requestParams.cuv
    )!!
    if (response.isSuccessful) {
        // A successful response passes its body through as the success data.
        Resource.success(
            data = response.body()
        )
    } else {
        // A non-successful response is mapped to an error Resource using its HTTP status code.
        ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
