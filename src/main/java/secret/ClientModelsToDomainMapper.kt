package secret

import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.domain.converters.toDomainModel
import com.oblavan.clients.clients.domain.models.ClientModel

/**
 * Null input gives null and an empty list gives an empty list; order is kept.
 */
object ClientModelsToDomainMapper : (List<ClientResponseModel>?) -> List<ClientModel>? {
    override fun invoke(networkList: List<ClientResponseModel>?): List<ClientModel>? =
        networkList?.map { networkModel -> networkModel.toDomainModel() }
}
