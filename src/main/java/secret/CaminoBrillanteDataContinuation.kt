/*
 * Suspends on the use case's getCaminoBrillanteData, passing null as its only argument.
 */
package secret

import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl

private class CaminoBrillanteDataContinuation(
    private val useCase: CaminoBrillanteUseCaseImpl
) {
    suspend fun run() = useCase.getCaminoBrillanteData(null)
}
