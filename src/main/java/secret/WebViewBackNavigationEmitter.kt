/*
 * Suspends while emitting a Back event into the navigator's navigation-events flow.
 */
package secret

import com.google.accompanist.web.WebViewNavigator

class WebViewBackNavigationEmitter(val navigator: WebViewNavigator) {

suspend fun emitBackEvent() = navigator.navigationEvents.emit(WebViewNavigator.NavigationEvent.Back)
}
