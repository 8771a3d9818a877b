package secret

import com.threatmetrix.TrustDefender.TMXEndNotifier
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the Cybersource session profiling once ThreatMetrix reports its end, whatever the
 * result: the payment goes on with the session id either way.
 */
class ProfileCallback(private val continuation: Continuation<Unit>) : TMXEndNotifier {
    override fun complete(result: TMXProfilingHandle.Result) {
        continuation.resume(Unit)
    }
}
