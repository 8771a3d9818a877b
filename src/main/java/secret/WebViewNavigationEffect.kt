/*
 * Effect body: when no WebView has been captured yet it returns Unit immediately; otherwise it
 * hands the view to the navigator to process navigation events.
 */
package secret

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.WebViewNavigator

internal class WebViewNavigationEffect(
    private val navigator: WebViewNavigator,
    private val viewState: MutableState<WebView?>
) {
    suspend operator fun invoke(): Any {
        val view = this.viewState.value
        return if (view == null) {
            Unit
        } else {
            this.navigator.handleNavigationEvents(view)

        }
    }
}
