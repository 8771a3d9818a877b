/*
 * Each invocation makes one API call built from the stored request parameters. It returns either a
 * success resource holding the body or whatever the shared error mapper produces for a failed
 * response.
 */
package secret

import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource
import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.capabilities.network.rest.helpers.Resource

/**
 * Fetches the Camino Brillante data and wraps the response in a [Resource].
 * */

class BrillanteDataRequestAction(
    private val source: CaminoBrillanteRemoteDataSource,
    private val params: BrillanteRequestParams
) {
    suspend operator fun invoke(): Resource<*> {
        // regioncode and zonecode are strings parsed with toIntOrNull, so null, empty or
        // non-numeric text such as "12a" is sent as null rather than throwing.
        val request = source.apiService.getBrillanteData(
            campaniaID = params.campaniaID,
            regioncode = params.regioncode?.toIntOrNull(),
            zonecode = params.zonecode?.toIntOrNull(),
            consecutiveNew = params.consecutiveNew,
            levelCB = params.levelCB,
            versAchievementsCB = params.versAchievementsCB
        )
        // A successful response puts the body into Resource.success as is, even when it is null.
        // Any other response goes to ResponseErrorMapper.mapError together with its status code.
        return if (request.isSuccessful) {
            Resource.success(request.body())
        } else {
            ResponseErrorMapper.mapError(request, request.code(), Resource, null)
        }
    }
}
