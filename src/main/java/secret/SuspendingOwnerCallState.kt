/*
 * Suspends on the owner's collectPageEvent, passing null, and returns whatever it produces.
 */
package secret

internal class SuspendingOwnerCallState(private val owner: PageEventCollector) {

    suspend fun invoke(): Any? {
        return owner.collectPageEvent(null)
    }
}
