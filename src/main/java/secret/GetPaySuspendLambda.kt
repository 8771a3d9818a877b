package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl

// Fetches the payment with the given id from the repository
internal suspend fun getPaySuspendLambda(
    paymentInteractorImpl: PaymentInteractorImpl,
    payId: String,
) =
    paymentInteractorImpl.paymentRepository.getPay(payId)
