/*
 * Builds a log message with the resource's status only when invoked.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

class PedidoProductStatusLog(private val resource: Resource<*>) : () -> String {
    override fun invoke(): String {
        return "getPedidoProductUseCase: ${resource.status}"
    }
}
