package secret

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber

// Fetches the registered session subscribers
suspend fun subscribersContinuation(
    firebaseSessionsDependencies: FirebaseSessionsDependencies,
): Map<SessionSubscriber.Name, SessionSubscriber> =
    firebaseSessionsDependencies.getRegisteredSubscribers()
