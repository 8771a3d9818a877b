/*
 * One-shot suspend lambda that fetches multi-billing dates: it reads the remote data source from
 * the repository, calls getMultiBillingDates with the captured query and returns whatever that
 * call yields.
 */
package secret

import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class MultiBillingDatesFetch(val repository: RefreshDataRepoImpl, val query: MultiBillingDatesQuery,
          continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Continuation<Any>, Any> {
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return MultiBillingDatesFetch(repository, query, completion as Continuation<Any?>)
    }

    /**
     * Each call runs a fresh copy from create, so label always starts at 0.
     */
    override fun invoke(p1: Continuation<Any>): Any {
        return (create(p1) as MultiBillingDatesFetch).invokeSuspend(Unit) as Any
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        var outcome = result
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val source: RefreshDataRemoteDataSource = repository.refreshDataRemoteDataSource
                // Set before the call so that a suspension resumes in branch 1, which returns the
                // resumed value instead of fetching again.
                this.label = 1
                outcome = source.getMultiBillingDates(query, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                // On resumption, outcome still holds the resumed result, which becomes the return
                // value once any failure has been rethrown.
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
