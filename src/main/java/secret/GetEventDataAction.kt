/*
 * Forwards a single HomeIntent.GetEventData to onEvent each time it is called.
 */
package secret

import com.oblavan.home.intent.HomeIntent

suspend fun getEventData(onEvent: (HomeIntent) -> Unit) {
    onEvent(HomeIntent.GetEventData)
}
