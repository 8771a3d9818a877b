package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

/**
 * Builds the log message with the status of the orders list result.
 */
private class OrderStatusLogMessage(
  private val resource: Resource<Any?>,
) : Function0<String> {
  /**
   * Only the status name is logged, not the payload.
   */
  override fun invoke() =
    "getOrdersListUseCase: ${resource.status.name}"
}
