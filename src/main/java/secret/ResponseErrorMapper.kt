package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import retrofit2.Response

/**
 * The shared mapper of a failed Retrofit response: an error Resource carrying the parsed error body
 * with the response's HTTP status code. The data sources call it under several names.
 */
object ResponseErrorMapper {

    /**
     * An error Resource for [response], whose status code is [code]; [data] goes along as its data.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> mapError(response: Response<*>, code: Int, factory: Resource.Companion, data: T?): Resource<T> =
        Resource.error(data, fetchMainGenericErrorBody(code, response.errorBody()))

    /** Same as [mapError]. */
    fun <T> toErrorResource(response: Response<*>, code: Int, factory: Resource.Companion, data: T?) = mapError(response, code, factory, data)

    /** Same as [mapError]. */
    fun <T> errorResource(response: Response<*>, code: Int, factory: Resource.Companion, data: T?) = mapError(response, code, factory, data)

    /** Same as [mapError]. */
    fun <T> map(response: Response<*>, code: Int, factory: Resource.Companion, data: T?) = mapError(response, code, factory, data)

    /** Same as [mapError]. */
    fun <T> deriveErrorResourceResponse(response: Response<*>, code: Int, factory: Resource.Companion, data: T?) =
        mapError(response, code, factory, data)
}
