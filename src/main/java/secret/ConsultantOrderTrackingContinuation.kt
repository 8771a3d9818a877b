/*
 * Coroutine step that stores the value it resumed with, then requests consultant order tracking
 * data with a null argument.
 */
package secret

import com.oblavan.order.myorder.usecase.MyOrderUseCaseImpl

class ConsultantOrderTrackingContinuation(
    val useCase: MyOrderUseCaseImpl,
) {
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return useCase.getConsultantOrderTrackingData(null)
    }
}
