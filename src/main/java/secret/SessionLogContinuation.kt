/*
 * Suspends until the publisher decides whether a session should be logged.
 */
package secret

import com.google.firebase.sessions.SessionFirelogPublisherImpl

class SessionLogContinuation(
  private val publisherImpl: SessionFirelogPublisherImpl
) {

  suspend operator fun invoke(): Boolean =
    publisherImpl.shouldLogSession()

}
