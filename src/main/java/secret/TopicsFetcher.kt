/*
 * Requests ad topics by passing the held GetTopicsRequest to the holder's topicsManager and
 * returns its result.
 */
package secret

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

class TopicsFetcher(
    val topicsManager: TopicsHolder,
    val getTopicsRequest: GetTopicsRequest
) {
    suspend fun getTopics(): Any? {
        return topicsManager.topicsManager.getTopics(getTopicsRequest)
    }
}
