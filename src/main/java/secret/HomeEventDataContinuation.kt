/*
 * Suspends to fetch the use case's event data for argument 0.
 */
package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

class HomeEventDataContinuation(
    private val useCase: HomeUseCaseImpl
) {
    suspend fun run(): Any? =
        useCase.getEventData(0)
}
