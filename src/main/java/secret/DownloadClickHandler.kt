/*
 * Ignores the view and touch coordinates and sends PaymentTypeIntent.Download to the wrapped
 * handler on every invocation.
 */
package secret

import android.view.View
import com.oblavan.payment.type.intent.PaymentTypeIntent

class DownloadClickHandler(
    private val dstObj: Function1<PaymentTypeIntent, Unit>
) {
    operator fun invoke(
        view: View,
        x: Float,
        y: Float,
    ) {
        dstObj.invoke(PaymentTypeIntent.Download)
    }
}
