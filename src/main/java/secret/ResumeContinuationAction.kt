/*
 * Resumes a continuation with the received value when mode is 1, and with Unit for any other mode.
 */
package secret

import kotlinx.coroutines.CancellableContinuation

class ResumeContinuationAction(
    val continuation: CancellableContinuation<Any?>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (mode) {
            1 -> continuation.resumeWith(Result.Companion.success(t))
            else -> continuation.resumeWith(Result.Companion.success(Unit))
        }
    }
}
