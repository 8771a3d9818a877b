/*
 * Suspends to pass the chain's current request to the next interceptor.
 */
package secret

import coil.intercept.RealInterceptorChain

internal class InterceptorChainContinuation(private val chain: RealInterceptorChain) {
    suspend operator fun invoke() = chain.proceed(chain.request)
}
