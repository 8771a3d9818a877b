@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.home.usecase.RefreshDataUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [RefreshDataUseCaseImpl.getUnBeatableSetsData] after it suspended.
 */
private class UnBeatableSetsContinuation(
    private val useCase: RefreshDataUseCaseImpl,
    private val campaign: String,
    private val codigoProgram: String,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    /**
     * The slots that keep the resumed result and the label.
     */
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // The sign bit marks this continuation as resuming.
        label = label or Int.MIN_VALUE
        // getUnBeatableSetsData does not know this class and starts afresh, so it is given the saved
        // campaign and program; it only builds the cold flow again and returns at once.
        val getUnBeatableSetsData = RefreshDataUseCaseImpl::getUnBeatableSetsData
        // A suspend function takes its continuation as a trailing parameter, so the reference is
        // cast to pass this explicitly.
        return (getUnBeatableSetsData as (RefreshDataUseCaseImpl, Any?, Any?, Continuation<Any?>) -> Any?)(
            useCase,
            campaign,
            codigoProgram,
            this
        )
    }
}
