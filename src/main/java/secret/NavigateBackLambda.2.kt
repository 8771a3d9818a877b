/*
 * A no-argument callback that sends NavigateBack to the given handler each time it is called.
 */
package secret

import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent

internal class NavigateBackLambda(private val onNavigate: (StockOutProductIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(StockOutProductIntent.NavigateBack)
    }
}
