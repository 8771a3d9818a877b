/*
 * Holds off a remote message lookup by the two cuv strings until invoked, then returns the data
 * source result untyped.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository

private class FetchMessagesSuspend(
    private val repository: OrderRemoteDataRepository,
    private val cuv: String,
    private val cuvSecond: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.remoteDataSource.getMessagesByCuv(cuv, cuvSecond)
    }
}
