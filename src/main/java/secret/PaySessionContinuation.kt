package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import kotlin.coroutines.Continuation

// Re-enters the suspended pay session call with the given continuation.
fun PaySessionContinuation(
    repository: PaymentRepositoryImpl,
    continuation: Continuation<Any?>,
): Any? = repository.paySession(null, continuation)
