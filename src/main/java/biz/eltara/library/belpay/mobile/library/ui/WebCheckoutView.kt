/*
 * Lists the callbacks the web checkout screen implements: a process URL to open, the fetched
 * payment result, each paired with an error callback, and loading toggles.
 */
package biz.eltara.library.belpay.mobile.library.ui

import biz.eltara.library.belpay.mobile.library.model.PaymentResult

internal interface WebCheckoutView {
    fun onCompleteSubscribe(processUrl: String)
    fun onErrorSubscribe()
    fun onCompleteGetPayment(payment: PaymentResult)
    fun onErrorGetPayment()
    fun hideLoading()
    fun showLoading()
}
