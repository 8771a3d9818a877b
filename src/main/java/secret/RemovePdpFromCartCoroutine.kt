package secret

import com.oblavan.common.data.repository.remote.removefromcart.RemovePdpFromCartRepoImpl
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest

// Removes the product from the cart through the remote data source and returns its result.
suspend fun RemovePdpFromCartRepoImpl.removePdpFromCart(
    request: RemoveFromCartRequest
) = remoteDataSource.removePdpProductFromCart(request)
