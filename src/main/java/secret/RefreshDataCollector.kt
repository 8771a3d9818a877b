/*
 * Turns each Resource emitted by a refresh flow into channel signals. Every status sets the
 * loading flag, and success saves the data before announcing an update. Any status other than
 * success or loading also announces an update, and it adds a token failure signal for error code
 * 1006.
 */
package secret

import com.oblavan.capabilities.network.rest.RefreshDataLoadingChannel
import com.oblavan.capabilities.network.rest.helpers.RefreshTokenFailureChannel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.interactions.session.RefreshDataUpdateChannel
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class RefreshDataCollector(
    private val contract: RefreshDataContractImpl,
) : FlowCollector<Resource> {

    override suspend fun emit(value: Resource) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                RefreshDataLoadingChannel.publish(false)
                // Awaiting the async save keeps emit suspended until saving finishes, so the
                // update signal always follows the save.
                contract.scope.async { contract.saveRefreshedData(value) }.await()
                RefreshDataUpdateChannel.publish(true)
            }
            Resource.Status.LOADING -> RefreshDataLoadingChannel.publish(true)
            else -> {
                // Error code 1006 reports a failed token refresh
                if (value.error?.errorCode == 1006) {
                    RefreshTokenFailureChannel.publish(true)
                }
                // A null error skips the token check. Failures still report an update, and unlike
                // success they clear loading last.
                RefreshDataUpdateChannel.publish(true)
                RefreshDataLoadingChannel.publish(false)
            }
        }
    }
}
