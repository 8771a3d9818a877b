/*
 * Declares the callbacks a native-form checkout screen implements to learn whether subscribing and
 * saving a payment succeeded or failed, plus loading toggles.
 */
package biz.eltara.library.belpay.mobile.library.ui

import biz.eltara.library.belpay.mobile.library.model.PaymentResult

import java.net.MalformedURLException

internal interface FormCheckoutView {
    @Throws(MalformedURLException::class)
    fun onCompleteSubscribeForm(paymentResult: PaymentResult?)
    fun onErrorSubscribeForm()
    fun onCompleteSavePayment(payment: PaymentResult, success: Boolean)
    fun onErrorSavePayment()
    fun showLoading()
    fun hideLoading()
}
