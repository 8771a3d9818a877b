/*
 * Exposes the companion's fromValue as a function from a nullable integer to an event type.
 */
package secret

import contacts.core.entities.EventEntity

class EventTypeFromValueReference(
    private val receiver: EventEntity.Type.Companion
) : Function1<Int?, EventEntity.Type?> {
    override fun invoke(p1: Int?) = receiver.fromValue(p1)
}
