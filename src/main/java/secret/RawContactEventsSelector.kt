/*
 * Selector that exposes a mutable raw contact's events as a lazy sequence, so they can be chained
 * with other selectors.
 */
package secret

import contacts.core.entities.MutableRawContact
import kotlin.jvm.internal.Lambda

public object RawContactEventsSelector : Lambda<Sequence<Any?>>(1), Function1<MutableRawContact, Sequence<Any?>> {
    public override fun invoke(input: MutableRawContact): Sequence<Any?> = input.events.asSequence()
}
