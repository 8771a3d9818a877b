package secret

import com.oblavan.category.usecase.CatalogUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation of CatalogUseCaseImpl.getCatalogMagazines.
 */
class CatalogMagazinesContinuation(
    val useCase: CatalogUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    /**
     * This holds the latest resume outcome for getCatalogMagazines to read.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the continuation as resumed before re-entering the call
        label = label or Int.MIN_VALUE
        // Passing this continuation lets the call resume from the saved label instead of starting
        // over.
        return useCase.getCatalogMagazines(null, this)
    }
}
