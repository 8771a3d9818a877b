/*
 * Passes outer's request to getPayCash on its payment interactor and returns that result.
 */
package secret

suspend fun CashPaymentLambda(
    outer: GetPaymentCoroutine2,
) = outer.belpay.paymentInteractor.getPayCash(outer.request)
