package secret

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitLambda<T>(private val collector: FlowCollector<T>) :
    suspend (ChannelResult<T>) -> Boolean {
    /**
     * A received value is emitted before closure is checked. Returning false on a normal close
     * tells the caller to stop receiving; a close with a cause rethrows it.
     */
    override suspend fun invoke(result: ChannelResult<T>): Boolean {
        if (result.isSuccess) collector.emit(result.getOrThrow())
        if (result.isClosed) {
            result.exceptionOrNull()?.let { throw it }
            return false
        }
        return true
    }
}
