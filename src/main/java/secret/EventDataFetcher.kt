package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.models.event.EventDataRequest

// Ruft die Event-Daten ab und bildet Erfolg bzw. Fehler auf eine Resource ab.
internal suspend fun fetchEventData(
    dataSource: HomeRemoteDataSource,
    request: EventDataRequest,
): Resource<*> {
    val response = dataSource.apiService.getEventData(request)
    // Non-2xx responses go to ResponseErrorMapper with their status code. A success may still
    // carry a null body.
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.mapError(
            response,
            response.code(),
            Resource.Companion,
            null,
        )
    }
}
