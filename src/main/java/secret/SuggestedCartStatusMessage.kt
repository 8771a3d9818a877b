/*
 * Builds a string naming the suggested-cart use case, followed by the resource's current status.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

internal class SuggestedCartStatusMessage(private val resource: Resource<*>) : () -> String {
    override fun invoke(): String = "getSuggestedCartUseCase: ${resource.status}"
}
