/*
 * Captures a Uri and, on each invocation, builds a new ShareQR navigation effect for it.
 */
package secret

import android.net.Uri
import com.oblavan.payment.qrresult.intent.QRResultNavEffect

internal class ShareQrEffectFactory(
    private val uri: Uri
) : () -> QRResultNavEffect.ShareQR {
    override fun invoke(): QRResultNavEffect.ShareQR = QRResultNavEffect.ShareQR(uri)
}
