/*
 * Suspends while the use case fetches reservation data, passing null as its argument.
 */
package secret

import com.oblavan.order.usecase.GetReservationDataUseCaseImpl

private class ReservationDataContinuation(
    private val useCase: GetReservationDataUseCaseImpl,
) {
    suspend operator fun invoke() = useCase.getReservationData(null)
}
