/*
 * Builds a log message on demand that names the upselling use case and the resource's status.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

internal class UpsellingProductsErrorLog(private val resource: Resource<*>) : () -> String {
    override fun invoke(): String =
        "getUpsellingProductsUseCase ${resource.status.name}"
}
