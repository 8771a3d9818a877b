/*
 * Builds a key from the resource's status name, read on each call, so a status named X gives
 * reserveOrder_X.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

class ResourceStatusKeyLambda(private val resource: Resource<*>) : () -> String {
    override fun invoke(): String {
        val resourceStatusName = resource.status.name
        return "reserveOrder_$resourceStatusName"
    }
}
