package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.PayListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the payment on [Dispatchers.IO] and reports its lifecycle to
 * the supplied [PayListener].
 */
class BelpayPaymentCoroutine(
    val belpay: Belpay,
    val listener: PayListener,
    val payment: Payment,
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // Start is reported before any payment work, so a failure still pairs with a finish.
            listener.onStartLoadingPayment()
            // The payment block runs on the IO dispatcher; success is reported only after it
            // returns.
            val paymentResult = withContext(Dispatchers.IO, ProcessPaymentBlock(this, null))
            listener.onPaymentSuccess(paymentResult)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Any other Exception from the start callback, the payment or onPaymentSuccess is
            // wrapped and reported here.
            listener.onPaymentError(BelpayException(ex))
            printStackTraceDebug(ex)
        } finally {
            // Runs on every exit path.
            listener.onFinishLoadingPayment()
        }
    }
}
