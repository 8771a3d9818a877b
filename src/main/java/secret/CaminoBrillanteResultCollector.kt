package secret

import androidx.lifecycle.viewModelScope
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferProductResult
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.dataModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CaminoBrillanteResultCollector(
    val viewModel: CaminoBrillanteViewModel
) : FlowCollector<CaminoBrillanteSpecialOfferProductResult> {
    override suspend fun emit(value: CaminoBrillanteSpecialOfferProductResult) {
        // Branches on the position of the status within its enum
        when (value.status.ordinal) {

            // Ordinal 2 resets the screen to idle; ordinals other than 2 and 3 are ignored.
            2 -> {
                viewModel.emitViewState(IdleViewState)
            }

            // The full list and its flagged subset are stored before the configuration load and
            // product task start.
            3 -> {

                val successResponseModel = value.successResponseModel
                val list = successResponseModel.data
                val selectedList = list.filter { product -> product.flagSeleccionado }
                viewModel.selectedProductsMutable.value = selectedList
                // Replaces the top-level dataModel with a copy in which only data changes.
                dataModel = dataModel.copy(data = list)
                viewModel.getConfigurationsData()
                viewModel.emitLoading()
                viewModel.viewModelScope.launch(
                    block = LoadDemonstradoresProductsTask(viewModel, "", "", true, null)
                )
            }

            else -> Unit
        }
    }
}
