package secret

import androidx.datastore.core.SimpleActor
import kotlinx.coroutines.ensureActive

internal class SimpleActorConsumer<T>(
    private val actor: SimpleActor<T>
) {
    suspend fun run() {
        // Must only run while a message is pending; fails fast otherwise.
        check(actor.remainingMessages.get() > 0)
        // Consume queued messages until the pending count drops to zero
        do {
            // Stops with cancellation once the actor's scope is inactive.
            actor.scope.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.decrementAndGet() != 0)
    }
}
