/*
 * Maps each client response model to its domain model, keeping the order; a null list returns null
 * and an empty list returns empty.
 */
package secret

import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.domain.converters.toDomainModel

internal object ClientResponsesMapper : (List<ClientResponseModel>?) -> List<Any?>? {

    override operator fun invoke(list: List<ClientResponseModel>?): List<Any?>? {
        return list?.run {
            map { it.toDomainModel() }
        }
    }
}
