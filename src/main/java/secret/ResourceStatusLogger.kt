package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

/**
 * Builds a log message with the status of the orders list response.
 */
class ResourceStatusLogger(private val resourceResponse: Resource<*>) : Function0<String> {
  /**
   * Appends the status constant's name to a fixed use-case prefix.
   */
  override fun invoke() =  "getOrdersListUseCase: ${resourceResponse.status.name}"
}
