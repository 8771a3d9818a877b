package secret

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitLambda<T>(private val collector: FlowCollector<T>) :
    suspend (ChannelResult<T>) -> Boolean {
    /**
     * A received value is emitted before closure is checked. Returning false on close tells the
     * caller to stop receiving.
     */
    override suspend fun invoke(result: ChannelResult<T>): Boolean {
        if (result.isSuccess) collector.emit(result.getOrThrow())
        if (result.isClosed) {
            result.exceptionOrNull()
            return false
        }
        return true
    }
}
