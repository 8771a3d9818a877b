@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuación de getBannerData(): guarda el resultado y vuelve a entrar en useCase.getBannerData(). */
internal class BannerDataContinuation(
    private val useCase: HomeUseCaseImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit tells getBannerData() that it is being resumed with this
        // continuation, not called fresh. The label keeps the step to continue from.
        this.label = this.label or Int.MIN_VALUE
        // Se llama con esta continuación para reanudar la máquina de estados de getBannerData().
        return (useCase::getBannerData as (Any?, Boolean, Continuation<Any?>) -> Any?)(null, false, this)
    }
}
