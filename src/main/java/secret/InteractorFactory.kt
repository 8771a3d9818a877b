/*
 * Factory that builds one of four payment library interactors from the Belpay instance's
 * application, chosen by an integer type.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.interactor.implementation.AuthInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.CardInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.TokenizeInteractorImpl

internal class InteractorFactory(val belpay: Belpay, val type: Int) : () -> Any {
    /**
     * 0 gives auth, 1 card and 2 payment. Any other value, negatives included, falls through to
     * tokenize. Every call builds a new instance.
     */
    override fun invoke(): Any = when (type) {
        0 -> AuthInteractorImpl(belpay.application)
        1 -> CardInteractorImpl(belpay.application)
        2 -> PaymentInteractorImpl(belpay.application)
        else -> TokenizeInteractorImpl(belpay.application)
    }
}
