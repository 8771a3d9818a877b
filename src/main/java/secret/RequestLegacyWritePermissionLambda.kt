/*
 * Factory function returning the RequestLegacyWritePermission navigation effect on each call.
 */
package secret

import com.oblavan.payment.qrresult.intent.QRResultNavEffect

object RequestLegacyWritePermissionLambda : Function0<Any> {
    override fun invoke(): Any {
        return QRResultNavEffect.RequestLegacyWritePermission
    }
}
