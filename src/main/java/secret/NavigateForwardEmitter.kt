/*
 * Sends a Forward event into the navigator's navigation event flow, suspending for as long as emit
 * does.
 */
package secret

import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewNavigator.NavigationEvent

internal class NavigateForwardEmitter(private val navigator: WebViewNavigator) {

    suspend fun emitForward() {
        navigator.navigationEvents.emit(NavigationEvent.Forward)
    }
}
