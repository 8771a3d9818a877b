/*
 * Starts the checkout screen that the configured flow type selects, then suspends until a
 * broadcast reports its outcome. That outcome comes back as a returned PaymentResult or a thrown
 * BaseException. The screen is launched on the main thread before a one-shot receiver is
 * registered. The receiver unregisters itself when its first broadcast arrives. Cancelling the
 * caller's coroutine also unregisters it.
 */
package biz.eltara.library.belpay.mobile.library.ui

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.enums.TypeFlow
import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.util.BelpayReceiverUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PaymentUI(app: Application) {
    val application: Application = app

    suspend fun launch(payment: Payment): PaymentResult {
        withContext(Dispatchers.Main) {
            // A flow type other than WEB or NATIVE_WEB launches no screen, so the call waits until
            // some broadcast arrives or the caller is cancelled.
            when (BelpayConfig.Properties.typeFlow) {
                TypeFlow.WEB -> WebCheckoutActivity.launch(application, payment)
                TypeFlow.NATIVE_WEB -> FormCheckoutActivity.launch(application, payment)
                else -> Unit
            }
        }
        // Waits for the checkout screen to broadcast its outcome
        return suspendCancellableCoroutine { continuation ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Unregistering first makes the receiver single-use, so this continuation is
                    // resumed at most once.
                    BelpayReceiverUI.unregisterReceiver(application, this)
                    val result = BelpayReceiverUI.getResult(intent)
                    // A false result flag and a true flag with no PaymentResult both end in
                    // BaseException.
                    if (result) {
                        val paymentResult = BelpayReceiverUI.getPaymentResult(intent)
                        if (paymentResult != null) {
                            continuation.resume(paymentResult)
                        } else {
                            continuation.resumeWithException(BaseException())
                        }
                    } else {
                        continuation.resumeWithException(BaseException())
                    }
                }
            }
            // Without this hook a cancelled wait would leave the receiver registered on the
            // application context.
            continuation.invokeOnCancellation { BelpayReceiverUI.unregisterReceiver(application, receiver) }
            BelpayReceiverUI.registerReceiver(application, receiver)
        }
    }
}
