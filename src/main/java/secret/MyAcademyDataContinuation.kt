/*
 * Holds the suspended state of MyAcademyUseCaseImpl.getMyAcademyData and resumes it by calling
 * that function again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.common.usecase.myAcademy.MyAcademyUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MyAcademyDataContinuation(
    private val useCase: MyAcademyUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * block and transform are only slots for the re-entered function; nothing in this class
     * assigns them.
     */
    var block: Function0<*>? = null
    var transform: Function1<*, *>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // Result.value is the raw stored value, so a failure is kept as its wrapper and is not
        // thrown here.
        result = resumeResult.value
        // Marks the continuation as resumed, then re-enters the suspend function with it
        label = label or Int.MIN_VALUE
        return (MyAcademyUseCaseImpl::getMyAcademyData as Function4<MyAcademyUseCaseImpl, Any?, Any?, Continuation<Any?>, Any?>)(
            useCase, null, null, this
        )
    }
}
