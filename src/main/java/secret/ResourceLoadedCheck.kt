package secret

import com.oblavan.capabilities.network.rest.helpers.Resource

/**
 * Check if the resource is no longer loading.
 */
private suspend fun Resource<*>.isLoaded() = status != Resource.Status.LOADING
