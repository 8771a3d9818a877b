/*
 * Calls the undo-reserve API and wraps the response as a success carrying its body when
 * successful. Otherwise it returns an error resource built from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.undoreserve.UndoReserveRequest

suspend fun undoReserveSuspendLambda(source: CommonRemoteDataSource, request: UndoReserveRequest) =
    source.apiService.undoReserve(request)!!.let { response ->
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource, null)
        }
    }
