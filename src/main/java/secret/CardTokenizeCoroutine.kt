/*
 * Runs card tokenization in a coroutine launched on the Belpay scope and reports start, success or
 * failure, and finish to a TokenizeListener. The tokenize call is awaited on the IO dispatcher,
 * while the listener callbacks run in the launching context.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.TokenizeListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun Belpay.serviceTokenize(listener: TokenizeListener, card: Card) = launch {
    try {
        try {
            listener.onStartLoadingTokenize()
            val tokenizationResult: TokenizationResult = withContext(Dispatchers.IO) {
                tokenize(card).await()
            }
            listener.onTokenizeSuccess(tokenizationResult)
        } catch (exception: Exception) {
            // Any exception is wrapped in BelpayException and reported as an error, including one
            // thrown by onStartLoadingTokenize or onTokenizeSuccess.
            listener.onTokenizeError(BelpayException(exception))
            exception.printStackTraceDebug()
        }
    } finally {
        // The finally block calls onFinishLoadingTokenize once after either outcome, matching the
        // earlier onStartLoadingTokenize call.
        listener.onFinishLoadingTokenize()
    }
}
