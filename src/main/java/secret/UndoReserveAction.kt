/*
 * Sends an undo-reserve request through the repository's remote data source and returns that
 * call's result, untyped.
 */
package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.undoreserve.UndoReserveRequest

suspend fun UndoReserveAction(
    repository: CommonRemoteDataRepository,
    request: UndoReserveRequest
): Any? {
    return repository.remoteDataSource.undoReserve(request)
}
