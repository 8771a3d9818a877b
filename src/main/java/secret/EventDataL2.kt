/*
 * Pairs an event type with its visit event metadata as one value.
 */
package secret

data class EventDataL2(
    val eventName: EventType,
    val eventMeta: VisitEvent
)
