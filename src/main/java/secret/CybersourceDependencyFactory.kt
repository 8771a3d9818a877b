package secret

import biz.eltara.library.belpay.mobile.library.provider.cybersource.Cybersource
import biz.eltara.library.belpay.mobile.library.provider.cybersource.repository.CybersourceRepositoryImpl
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl

/** Tag 0 creates the Cybersource repository; any other tag installs a payment repository on [cybersource]. */
public class CybersourceDependencyFactory(public val cybersource: Cybersource, public val tag: Int) : () -> Any {
  override fun invoke(): Any {
    return when (tag) {
      // Each call builds a new repository; nothing is cached.
      0 -> CybersourceRepositoryImpl(cybersource.context)
      else -> {
        // Other tags change [cybersource] and return Unit instead of a repository.
        cybersource.paymentRepository = PaymentRepositoryImpl(cybersource.context)
        Unit
      }
    }
  }
}
