/*
 * Suspend continuation for ClientsRemoteRepositoryImpl.editClient: on resumption it stores the
 * result, sets the sign bit of label, and re-enters editClient with itself so that method can
 * continue from label.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EditClientContinuation(
    val param: ClientsRemoteRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // Flag the continuation as resumed before re-entering editClient
        label = label or Int.MIN_VALUE
        return param.editClient(null, this)
    }
}
