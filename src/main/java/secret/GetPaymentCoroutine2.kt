/*
 * Fetches one payment by id and reports progress to a listener: start loading, then either success
 * with the response or an error wrapped in BelpayException, then finish loading.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.GetPayListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPaymentCoroutine2(
    private val belpay: Belpay,
    private val listener: GetPayListener,
    private val paymentId: String,
) {
    suspend fun run() {
        try {
            listener.onStartLoadingGetPayment()
            // The blocking CashPaymentLambda call runs on Dispatchers.IO, while the listener
            // callbacks stay on the caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                CashPaymentLambda(belpay, paymentId = paymentId).run()
            }
            listener.onGetPaymentSuccess(response)
        } catch (ex: Exception) {
            listener.onGetPaymentError(BelpayException(ex))
            ex.printStackTraceDebug()
        } finally {
            listener.onFinishLoadingGetPayment()
        }
    }
}
