/*
 * By kind, 0 calls the function held in a State, and any other value hands payload to
 * StoreRealActor.`_access$doClose`.
 */
package secret

import androidx.compose.runtime.State
import androidx.paging.multicast.StoreRealActor

internal class StateInvokerCoroutine(private val kind: Int, private val payload: Any) {
    fun run() {
        when (kind) {
            0 -> {
                val state = payload as State<() -> Unit>
                state.value()
            }
            else -> StoreRealActor.`_access$doClose`(payload as StoreRealActor)
        }
    }
}
