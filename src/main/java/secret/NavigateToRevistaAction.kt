/*
 * Wraps a HomeIntent callback as a no-argument action that always sends NavigateToRevista.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToRevistaAction(private val onNavigate: (HomeIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(HomeIntent.NavigateToRevista)
    }
}
