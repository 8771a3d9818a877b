/*
 * Listener that records each reported session id and forwards every state update to the producer's
 * channel.
 */
package secret

import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlinx.coroutines.channels.ProducerScope

class SplitInstallStateListener(sessionIds: LinkedHashSet<Int>, val producerScope: ProducerScope<SplitInstallSessionState>) : SplitInstallStateUpdatedListener {
    val sessionIds: MutableSet<Int> = sessionIds

    override fun onStateUpdate(state: SplitInstallSessionState) {
        // The set is the instance the caller passed in, so the caller sees added ids, and repeated
        // ids are stored once.
        this.sessionIds.add(state.sessionId())
        this.producerScope.tryOffer(state)
    }
}
