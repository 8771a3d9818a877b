/*
 * Returns a new empty listener list on each call; EventBus2 uses it as its lazy initializer.
 */
package secret

object ListenerListFactory : () -> ArrayList<EventListener2> {
    override fun invoke(): ArrayList<EventListener2> {
        return ArrayList()
    }
}
