package secret

import kotlinx.coroutines.selects.SelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

/**
 * Suspend lambda that calls [SelectBuilderImpl.doSelect] and resumes
 * the builder's continuation with its result or failure.
 */
suspend fun SelectDoSuspendLambda(builder: SelectBuilderImpl<*>) {
    try {
        // A throw resumes the continuation with that exception, and the return skips the success
        // resumption.
        builder.doSelect()
    } catch (e: Throwable) {
        resumeUndispatchedWithException(builder.g, e)
        return
    }.also {
        // The result resumes the continuation undispatched, on the current thread.
        resumeUndispatched(builder.g, it)
    }
}
