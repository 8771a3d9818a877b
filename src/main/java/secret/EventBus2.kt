/*
 * Sends a VisitEvent to every listener in the list, through onEvent or onData, in list order; the
 * list is created on first access.
 */
package secret

object EventBus2 {
    val listeners by lazy(ListenerListFactory)

    fun dispatchEvent(eventData: VisitEvent) {
        for (listener in listeners) {
            listener.onEvent(eventData)
        }
    }

    fun dispatchData(data: VisitEvent) {
        for (listener in listeners) {
            listener.onData(data)
        }
    }
}
