/*
 * Suspending wrapper that awaits the home use case's pending legal terms and returns that result
 * untyped.
 */
package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

class PendingLegalTermsContinuation(
    private val useCase: HomeUseCaseImpl
) {
    suspend fun invoke(): Any? {
        return useCase.getPendingLegalTerms()
    }
}
