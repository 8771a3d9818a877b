/*
 * Collects the connectivity updates from ConnectivityChannel for as long as the activity's
 * coroutine runs.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivity.ConnectivityObserver() {
    // collectLatest cancels any unfinished handling of an older value once a newer one arrives.
    ConnectivityChannel.observer().collectLatest(ConnectivityCollector(this@ConnectivityObserver))
}
