/*
 * Collects refresh-token failure events for the activity; collectLatest cancels a still-running
 * handler when a newer event arrives.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.network.rest.helpers.RefreshTokenFailureChannel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RefreshTokenCollector(mainActivity: MainActivity) {
    RefreshTokenFailureChannel
        .observer()
        .collectLatest(RefreshTokenCollectAction(mainActivity))
}
