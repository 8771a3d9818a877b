/*
 * Holds a join-custom-audience request for later suspending submission, failing if the owner's
 * manager is null.
 */
package secret

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

class JoinAudienceSuspendLambda(
    private val owner: CustomAudienceOwner,
    private val request: JoinCustomAudienceRequest
) {

    suspend operator fun invoke() =
        owner.customAudienceManager!!.joinCustomAudience(request)
}
