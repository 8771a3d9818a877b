/*
 * Passes the given topics manager and null to a and returns its result unchanged.
 */
package secret

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

class GetTopicsContinuation(
    val impl: TopicsManagerImplCommon,
) {
    suspend fun invokeSuspend(): Any? {
        return TopicsManagerImplCommon.a(impl, null)
    }
}
