/*
 * Suspends while closing the given store actor and yields whatever its close call returns.
 */
package secret

import androidx.paging.multicast.StoreRealActor

suspend fun actorCloseContinuation(actor: StoreRealActor<*>) = actor.close()
