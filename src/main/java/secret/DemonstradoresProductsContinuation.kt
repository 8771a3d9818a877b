/*
 * Requests Demonstradores products from the Camino Brillante use case, passing null as its
 * argument.
 */
package secret

import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl

private suspend fun DemonstradoresProducts(useCase: CaminoBrillanteUseCaseImpl){
    useCase.getDemonstradoresProducts(null)
}
