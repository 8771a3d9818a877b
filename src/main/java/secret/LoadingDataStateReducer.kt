package secret

import com.oblavan.home.stockoutproduct.intents.StockOutProductViewState
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewStates

object LoadingDataStateReducer : (StockOutProductViewState) -> StockOutProductViewState {
    /**
     * Switches the stock-out screen to initial loading with the loader shown.
     */
    override fun invoke(viewState: StockOutProductViewState): StockOutProductViewState =
        viewState.copy(
            stockOutProductViewState = StockOutProductViewStates.InitialLoading(showLoader = true)
        )
}
