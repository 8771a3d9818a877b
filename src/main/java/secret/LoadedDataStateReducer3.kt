/*
 * Turns any incoming stock-out product view state into the loaded-data state that holds the
 * captured screen model.
 */
package secret

import com.oblavan.home.stockoutproduct.intents.StockOutProductViewState
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewStates
import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel

class LoadedDataStateReducer3(
    val dataModel: StockOutProductScreenDataModel
) : Function1<StockOutProductViewState, StockOutProductViewState> {
    override operator fun invoke(viewState: StockOutProductViewState): StockOutProductViewState {
        // The previous content is discarded: copy receives a new LoadedData built from the stored
        // model, with both boolean flags false.
        return viewState.copy(StockOutProductViewStates.LoadedData(false, false, this.dataModel))
    }
}
