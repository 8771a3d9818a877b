/*
 * Forwards a checkout WebView's events to WebCheckoutActivity. The activity decides whether to
 * intercept each URL load. A finished page hides the loading indicator. A network, HTTP or SSL
 * error sends a failed result through BelpayReceiverUI, the channel PaymentUI.launch waits on, and
 * then closes the activity.
 */
package biz.eltara.library.belpay.mobile.library.ui

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import biz.eltara.library.belpay.mobile.library.util.BelpayReceiverUI

@Suppress("DEPRECATION")
internal class WebCheckoutWebViewClient(internal val activity: WebCheckoutActivity) : WebViewClient() {

    /**
     * Newer WebView versions call this request-based overload and older ones call the string
     * overload below; both pass the URI to the same activity check.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        return activity.shouldOverrideUrl(uri)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return activity.shouldOverrideUrl(Uri.parse(url))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.hideLoading()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // This callback also fires for subresources such as images, so any failed resource ends
        // the checkout as failed.
        BelpayReceiverUI.sendBroadcast(activity.application, false)
        activity.finish()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Any HTTP error status on any resource closes the checkout, just as a network error does.
        BelpayReceiverUI.sendBroadcast(activity.application, false)
        activity.finish()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default implementation cancels the load, so the page never continues past a
        // certificate error.
        super.onReceivedSslError(view, handler, error)
        BelpayReceiverUI.sendBroadcast(activity.application, false)
        activity.finish()
    }
}
