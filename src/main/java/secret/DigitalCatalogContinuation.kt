package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

class DigitalCatalogContinuation(
    private val useCase: HomeUseCaseImpl,
) {
    /**
     * Passes an empty string for all three arguments and returns the result.
     */
    suspend fun invokeSuspend(): Any? =
        useCase.getDigitalCatalogData("", "", "")
}
