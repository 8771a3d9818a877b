package secret

import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CompetitionInfoContinuation(
    private val repository: ReferralsRemoteRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed so the suspend function continues at its saved label
        this.label = this.label or Int.MIN_VALUE
        // Re-enters getCompetitionInfo with this continuation, which then reads result and resumes
        // from the saved label.
        return repository.getCompetitionInfo(this)
    }
}
