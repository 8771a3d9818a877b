/*
 * Sends the accepted terms documents through the data source's API service and turns the HTTP
 * result into a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource

private suspend fun AcceptLegalTermsSuspend(
    dataSource: HomeRemoteDataSource,
    terms: List<com.oblavan.home.termsandconditions.model.request.AcceptTermsRequestDocument>
): Resource<Any?> {
    val response = dataSource.apiService.acceptLegalTerms(terms,)
    return if (response.isSuccessful) {
        Resource.success(response.body(),)

    } else {
        // On a non-success status the response and its status code go to ResponseErrorMapper, with
        // null as the last argument.
        ResponseErrorMapper.errorResource(
            response,response.code(),
            Resource.Companion, null
        )
    }
}
