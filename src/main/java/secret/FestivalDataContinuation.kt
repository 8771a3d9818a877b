/*
 * Suspending callable that delegates to the festival use case's getFestivalData and returns its
 * result.
 */
package secret

import com.oblavan.common.usecase.festival.FestivalUseCaseImpl

class FestivalDataContinuation(private val useCase: FestivalUseCaseImpl) {
    suspend operator fun invoke() = useCase.getFestivalData()
}
