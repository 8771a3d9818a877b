/*
 * Wraps the given remote-config Event in HomeIntent.NavigateToEvent and passes it to the callback
 * supplied at construction.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.home.intent.HomeIntent

class NavigateToEventMapper(
    private val callback: (HomeIntent) -> Unit
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        val intent = HomeIntent.NavigateToEvent(event)
        callback(intent)
    }

}
