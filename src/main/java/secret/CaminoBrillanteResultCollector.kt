/*
 * Collects special-offer product results and updates the view model from each one. An error result
 * emits ErrorStateReducer. A success result stores the selected products and saves the full list
 * into caminoBrillanteDataModel. It then requests configuration data, emits loading, and launches
 * LoadDemonstradoresProductsTask in the view model's scope. Any other status is ignored.
 */
package secret

import androidx.lifecycle.viewModelScope
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferProductResult
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CaminoBrillanteResultCollector(
    val viewModel: CaminoBrillanteViewModel
) : FlowCollector<CaminoBrillanteSpecialOfferProductResult> {
    override suspend fun emit(value: CaminoBrillanteSpecialOfferProductResult) {
        // Branches on the position of the status within its enum
        when (value.status) {

            DataStatus.Error -> {
                viewModel.emitViewState(ErrorStateReducer)
            }

            DataStatus.Success -> {

                val successResponseModel = value.successResponseModel
                val list = successResponseModel.data
                val selectedList = list.filter { product -> product.FlagSeleccionado }
                viewModel._listOfSelectedProducts.value = selectedList
                caminoBrillanteDataModel = caminoBrillanteDataModel.copy(specialOfferProducts = list)
                viewModel.getConfigurationsData()
                viewModel.emitLoading()
                viewModel.viewModelScope.launch(
                    block = LoadDemonstradoresProductsTask(viewModel, "", "", true)
                )
            }

            else -> Unit
        }
    }
}
