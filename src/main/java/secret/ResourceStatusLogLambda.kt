/*
 * Builds a log message naming getOrdersListUseCase and the resource's current status name.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

class ResourceStatusLogLambda(
    private val resource: Resource<*>
) : Function0<String> {

    override fun invoke(): String = "getOrdersListUseCase: ${resource.status.name}"
}
