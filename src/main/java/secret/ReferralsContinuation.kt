package secret

import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for referrals operations.
 * 
 * This continuation manages the coroutine execution state for suspend functions
 * called from the referrals repository.
 * 
 * @property repository The referrals remote repository implementation
 * @param completion The continuation for the calling coroutine
 */
class ReferralsContinuation(
    val repository: ReferralsRemoteRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept here so getReferrals can read the outcome when it is re-entered.
        this.result = result
        // The sign bit on label marks a resumed call rather than a first entry.
        this.label = label or Integer.MIN_VALUE
        return repository.getReferrals(this)
    }
}
