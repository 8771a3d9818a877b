/*
 * Leaves one custom audience through the owner's CustomAudienceManager, suspending until the leave
 * request returns.
 */
package secret

import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager
import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest
import kotlinx.coroutines.CoroutineScope

/** Removes the device from the custom audience described by [request]. */
class LeaveCustomAudienceCoroutine(
    private val owner: CustomAudienceOwner,
    private val request: LeaveCustomAudienceRequest,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! throws NullPointerException when the owner has no manager, so in that case the
        // request is never sent.
        val manager: CustomAudienceManager = owner.customAudienceManager!!
        manager.leaveCustomAudience(request)
    }
}
