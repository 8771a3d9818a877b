/*
 * Starts a Glide request into a GlideRequestTarget built from the producer scope and size, then
 * keeps the producer open until its channel closes.
 */
package secret

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.ktx.ResolvableGlideSize
import com.bumptech.glide.intoDirect
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class GlideSizeProducer(
    val size: ResolvableGlideSize,
    val builder: RequestBuilder<*>,
    val manager: RequestManager
) {
    suspend fun produce(producerScope: ProducerScope<Any?>) {
        val target = GlideRequestTarget(producerScope, size)
        builder.intoDirect(target)

        // awaitClose suspends until the channel closes or the scope is cancelled; clearing the
        // target there stops the request once nobody is listening.
        producerScope.awaitClose {
            manager.clear(target)
        }
    }
}
