/*
 * Renders the stock-out product screen for a LoadedData state. It passes that state, the intent
 * callback and the view model through unchanged.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewStates
import com.oblavan.home.stockoutproduct.view.StockOutProductScreen
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel

@Composable
fun StockOutProductScreenComposable(
    loadedData: StockOutProductViewStates.LoadedData,
    onAction: (StockOutProductIntent) -> Unit,
    viewModel: StockOutProductViewModel
) {

    StockOutProductScreen(loadedData, onAction, viewModel)
}
