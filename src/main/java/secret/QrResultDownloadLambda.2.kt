/*
 * Each invocation wraps the captured context in a Download intent and sends it to the onIntent
 * handler.
 */
package secret

import android.content.Context
import com.oblavan.payment.qrresult.intent.QRResultIntent

internal class QrResultDownloadLambda(
    private val onIntent: Function1<QRResultIntent.Download, Unit>,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(QRResultIntent.Download(context))
    }
}
