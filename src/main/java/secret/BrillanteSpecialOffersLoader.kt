/*
 * Fetches special offered products for one campaign and level through the remote API service, and
 * wraps the outcome in a Resource.
 */
package secret

class BrillanteSpecialOffersLoader(
    private val remoteDataSource: com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource,
    private val params: com.oblavan.caminobrillante.models.BrillanteRequestParams
) {
    suspend operator fun invoke(): com.oblavan.capabilities.network.rest.helpers.Resource<*> {
        val response = remoteDataSource.apiService.getBrillanteSpecialOfferedProductsData(params.campaniaID, params.levelCB)
        // When isSuccessful is false, the response and its code go to ResponseErrorMapper;
        // otherwise the body is wrapped, even if it is null.
        return if (response.isSuccessful) {
            com.oblavan.capabilities.network.rest.helpers.Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(
                response,
                response.code(),
                com.oblavan.capabilities.network.rest.helpers.Resource.Companion,
                null
            )
        }
    }
}
