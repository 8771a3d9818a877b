/*
 * Triggers the use case's configuration fetch with argument 0 and discards both its error and
 * success results.
 */
package secret

import com.oblavan.order.usecase.OrderUseCaseImpl

class PedidoConfigurationContinuation(private val useCaseImpl: OrderUseCaseImpl) {

    suspend operator fun invoke() {

        useCaseImpl.getPedidoConfiguracionData(0, onError = {_ , _ ->  }, onSuccess = {_,_,_,_,_ ->})
    }
}
