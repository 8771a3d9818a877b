/*
 * Runs the builder's doSelect, then hands either its result or the thrown exception to self.h,
 * resuming undispatched.
 */
package secret

import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

internal suspend fun selectDoSelect(self: UnbiasedSelectBuilderImpl<Any?>) {
    val result: Any?
    try {
        result = self.doSelect()
    } catch (e: Throwable) {
        self.h.resumeUndispatchedWithException(e)
        // Returning here means a failed select never resumes with a result as well.
        return
    }
    self.h.resumeUndispatched(result)
}
