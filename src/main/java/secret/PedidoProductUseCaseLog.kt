/*
 * Builds a log message from the captured Resource's status, read only when the lambda is invoked.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

private class PedidoProductUseCaseLog(
    private val resource: Resource<*>
) : () -> String {
    override fun invoke(): String =
        "getPedidoProductUseCase: ${resource.status}"
}
