/*
 * Each call wraps the stored context in a new Share intent and hands it to onShare.
 */
package secret

import android.content.Context
import com.oblavan.payment.qrresult.intent.QRResultIntent

class ShareQrResultLambda(
    private val onShare: (QRResultIntent) -> Unit,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() = onShare(QRResultIntent.Share(context))
}
