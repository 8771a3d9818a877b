/*
 * Suspends on the use case's product-data fetch, passing null and both flags false, and returns
 * its result.
 */
package secret

import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCaseImpl

suspend fun PedidoProductContinuation(useCase: GetPedidoProductUseCaseImpl): Any? = useCase.getPedidoProductData(null, false, false)
