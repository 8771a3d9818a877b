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
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    /**
     * The slots the resumed function saves and reads its progress from.
     */
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this continuation as resuming, so re-entry continues from the saved
        // label.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it continues from its saved state.
        val getUnBeatableSetsData = RefreshDataUseCaseImpl::getUnBeatableSetsData
        // A suspend function takes its continuation as a trailing parameter, so the reference is
        // cast to pass this explicitly.
        return (getUnBeatableSetsData as (RefreshDataUseCaseImpl, Any?, Any?, Continuation<Any?>) -> Any?)(
            useCase,
            null,
            null,
            this
        )
    }
}
