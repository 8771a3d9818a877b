package secret

import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.domain.converters.toDomainModel

/**
 * Null input gives null and an empty list gives an empty list; order is kept.
 */
object ClientModelsToDomainMapper : (List<ClientResponseModel>?) -> List<Client>? {
    override fun invoke(networkList: List<ClientResponseModel>?): List<Client>? =
        networkList?.map { networkModel -> networkModel.toDomainModel() }
}
