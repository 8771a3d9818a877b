/*
 * Keeps the list order. A null input gives null rather than an empty list, and an empty input
 * gives an empty list.
 */
package secret

import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.domain.converters.toDomainModel

// Wandelt Client-Antwortmodelle in Domänenmodelle um.
internal object ClientResponseMapper2 : (List<ClientResponseModel>?) -> List<*>? {

    override fun invoke(clientModels: List<ClientResponseModel>?): List<*>? {
        return clientModels?.map { it.toDomainModel() }
    }
}
