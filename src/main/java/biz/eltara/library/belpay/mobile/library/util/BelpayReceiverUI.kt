package biz.eltara.library.belpay.mobile.library.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import biz.eltara.library.belpay.mobile.library.model.PaymentResult

/**
 * Hands a checkout screen's outcome back to the waiting PaymentUI.launch: the screen broadcasts
 * the result inside the app, and the receiver PaymentUI registered reads it.
 */
object BelpayReceiverUI {

    private const val ACTION_RESULT = "biz.eltara.library.belpay.mobile.library.PAYMENT_RESULT"
    private const val EXTRA_SUCCESS = "belpay_result_success"
    private const val EXTRA_PAYMENT_RESULT = "belpay_payment_result"

    /**
     * Listens for checkout results; the receiver is not exported, so only this app can answer.
     */
    fun registerReceiver(application: Application, receiver: BroadcastReceiver) {
        ContextCompat.registerReceiver(
            application,
            receiver,
            IntentFilter(ACTION_RESULT),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterReceiver(application: Application, receiver: BroadcastReceiver) {
        application.unregisterReceiver(receiver)
    }

    /**
     * Sends the outcome to this app only; [paymentResult] goes along when the payment finished.
     */
    fun sendBroadcast(context: Context, success: Boolean, paymentResult: PaymentResult? = null) {
        val intent = Intent(ACTION_RESULT)
            .setPackage(context.packageName)
            .putExtra(EXTRA_SUCCESS, success)
        paymentResult?.let { intent.putExtra(EXTRA_PAYMENT_RESULT, it) }
        context.sendBroadcast(intent)
    }

    fun getResult(intent: Intent?): Boolean = intent?.getBooleanExtra(EXTRA_SUCCESS, false) ?: false

    @Suppress("DEPRECATION")
    fun getPaymentResult(intent: Intent?): PaymentResult? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(EXTRA_PAYMENT_RESULT, PaymentResult::class.java)
        } else {
            intent?.getSerializableExtra(EXTRA_PAYMENT_RESULT) as? PaymentResult
        }
}
