/*
 * Fetches payment data for one input string through the Belpay client and reports each stage to a
 * listener: start, then success or error, then finish. Only the fetch itself leaves the caller's
 * dispatcher; every listener callback runs in the caller's context.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.GetPayListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPaymentSuspendLambda(
    val belpay: Belpay,
    val listener: GetPayListener,
    val input: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {

        try {
            listener.onStartLoadingGetPayment()
            // The fetch runs on Dispatchers.IO so it does not occupy the caller's dispatcher while
            // waiting.
            val paymentFetch = withContext(Dispatchers.IO) {
                belpay.biinPaymentData(input)
            }
            listener.onGetPaymentSuccess(paymentFetch)

        } catch (ex: Exception) {
            // Any Exception is wrapped in a BelpayException and handed to the listener instead of
            // being rethrown to the scope.
            listener.onGetPaymentError(BelpayException(ex))
            ex.printStackTraceDebug()

        } finally {
            // Runs after both success and failure, so every start callback is paired with a finish
            // callback.
            listener.onFinishLoadingGetPayment()
        }
    }
}
