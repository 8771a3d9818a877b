/*
 * Forwards split-install session states to a producer channel, leaving out any session whose id is
 * in the given set. The set is taken at construction and only read after that. Matching states are
 * gathered into a list first and then offered one at a time, in their original order.
 */
package secret

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import kotlinx.coroutines.channels.ProducerScope

class SplitInstallSessionListener(
    sessionIds: LinkedHashSet<Int>,
    val producer: ProducerScope<SplitInstallSessionState>
) : OnSuccessListener<List<SplitInstallSessionState>> {
    val sessionIds: Set<Int> = sessionIds

    override fun onSuccess(sessionList: List<SplitInstallSessionState>) {
        val filteredStates = ArrayList<SplitInstallSessionState>()
        for (state in sessionList) {
            if (!sessionIds.contains(state.sessionId())) {
                filteredStates.add(state)
            }
        }
        for (state in filteredStates) {
            // The offer's outcome is not checked, so nothing is retried.
            tryOffer(producer, state)
        }
    }
}
