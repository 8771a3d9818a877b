/*
 * Reports whether a Resource's status is SUCCESS; any other status gives false.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

internal class ResourceSuccessCheck {

    suspend operator fun invoke(
        resource: Resource<*>
    ): Boolean = resource.status == Resource.Status.SUCCESS
}
