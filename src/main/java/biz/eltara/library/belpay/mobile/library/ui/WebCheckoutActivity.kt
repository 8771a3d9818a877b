/*
 * Builds its whole view in code and leaves the network work to WebCheckoutPresenter, which answers
 * through the WebCheckoutView callbacks below. Each completion or error callback broadcasts
 * through BelpayReceiverUI and then finishes the activity, so the waiting caller hears about the
 * result before the screen closes. FormCheckoutActivity reuses this whole flow and differs only in
 * its launch target.
 */
package biz.eltara.library.belpay.mobile.library.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.util.BelpayReceiverUI

/**
 * The web checkout: subscribes the payment, shows the provider's page for its process URL, and
 * when the page returns to [RETURN_URL] fetches the payment and hands it back to PaymentUI.
 */
internal open class WebCheckoutActivity : Activity(), WebCheckoutView {

    /**
     * Assigned in onCreate. The presenter must exist before any presenter callback,
     * shouldOverrideUrl or onDestroy uses it.
     */
    private lateinit var presenter: WebCheckoutPresenter
    private lateinit var webView: WebView
    private lateinit var loader: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider page runs with JavaScript and DOM storage enabled. The lint suppression
        // above covers the JavaScript setting.
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebCheckoutWebViewClient(this@WebCheckoutActivity)
        }
        loader = ProgressBar(this)
        // The loader is added after the WebView, so it draws on top of it, centred at its natural
        // size.
        setContentView(FrameLayout(this).apply {
            addView(webView)
            addView(loader, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        presenter = WebCheckoutPresenter(application, this)
        // The payment goes to the presenter together with the WebView's own user agent string.
        // readPayment gives null when the extra is missing or is not a Payment.
        presenter.subscribe(readPayment(), webView.settings.userAgentString, "")
    }

    /**
     * Uses the typed getSerializableExtra from API 33 (Tiramisu) on, and the deprecated untyped
     * call with a safe cast below it.
     */
    @Suppress("DEPRECATION")
    private fun readPayment(): Payment? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PAYMENT, Payment::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_PAYMENT) as? Payment
        }

    /**
     * The provider's page ends on [RETURN_URL]; that navigation is kept in the app, which then
     * asks for the payment's final state. Every other URL loads in the page.
     */
    fun shouldOverrideUrl(uri: Uri?): Boolean {
        // Only URLs whose isRedirectUrl parameter reads true are intercepted. For example,
        // RETURN_URL yields true. A null uri or a missing parameter yields false, and the page
        // loads normally.
        if (uri?.getBooleanQueryParameter(RETURN_PARAMETER, false) != true) return false
        presenter.onCloseCustomTab()
        // Returning true stops the WebView from loading the return URL itself.
        return true
    }

    override fun onCompleteSubscribe(processUrl: String) {
        webView.loadUrl(processUrl)
    }

    override fun onErrorSubscribe() {
        // Failure paths send no PaymentResult, so the receiver reads null for it.
        BelpayReceiverUI.sendBroadcast(application, false)
        finish()
    }

    override fun onCompleteGetPayment(payment: PaymentResult) {
        // This is the only path that attaches a PaymentResult to the broadcast.
        BelpayReceiverUI.sendBroadcast(application, true, payment)
        finish()
    }

    override fun onErrorGetPayment() {
        BelpayReceiverUI.sendBroadcast(application, false)
        finish()
    }

    override fun hideLoading() {
        loader.visibility = View.GONE
    }

    override fun showLoading() {
        loader.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * EXTRA_PAYMENT is also used by FormCheckoutActivity.launch, so both screens read the
         * payment from the same extra.
         */
        const val RETURN_PARAMETER = "isRedirectUrl"
        const val RETURN_URL = "app://checkout.example?$RETURN_PARAMETER=true"
        const val EXTRA_PAYMENT = "belpay_payment"

        /**
         * Started from the application context, hence a new task.
         */
        fun launch(context: Context, payment: Payment) {
            context.startActivity(
                Intent(context, WebCheckoutActivity::class.java)
                    .putExtra(EXTRA_PAYMENT, payment)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
