/*
 * Handles each carousel result from a flow. On success it copies the carousel items into the
 * shared caminoBrillanteDataModel, sends a view_item_list analytics event for the current level
 * and emits the model to the view model. On error it emits the error view state, and any other
 * status is ignored.
 */
package secret

import android.os.Bundle

import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselResult
import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel
import com.oblavan.caminobrillante.util.LevelData
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.core.utils.DataStatus

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

internal class CaminoBrillanteCarouselCollector(
    private val viewModel: CaminoBrillanteViewModel,
    private val levelId: Int,
    private val dataModel: CaminoBrillanteDataModel
) : FlowCollector<CaminoBrillanteCorouselResult> {
    override suspend fun emit(response: CaminoBrillanteCorouselResult) {
        when (response.status) {
            DataStatus.Success -> {
                response.successResponseModel.data?.let {
                    // This overwrites the top-level caminoBrillanteDataModel with a copy of
                    // dataModel. When data is null this block is skipped, and the emit below sends
                    // whatever value was stored before.
                    caminoBrillanteDataModel = dataModel.copy(corouselProducts = it.items)
                    val screenName: String = LevelData.getCurrentCaminoBrillianteLevelName(levelId)
                    // The list name is "camino brilliante :: " followed by the lowercased level
                    // name. Kotlin's lowercase() is locale-invariant, so it matches the
                    // Locale.ROOT call below.
                    val bundle: Bundle? = getProductAnalyticsParams(
                        it.items,
                        "view_item_list",
                        "camino brilliante :: ${screenName.lowercase()}"
                    )
                    // The currency is derived from the country ISO code and is added only when the
                    // params bundle is not null.
                    bundle?.putString(
                        "currency",
                        CommonUtils.getCurrencyForCountry(
                            viewModel.consultoraUtils.getCountryIso().toString()
                        )
                    )
                    // The event is sent only for a non-empty item list, and a null bundle is
                    // replaced by an empty one.
                    if (it.items.isNotEmpty()) {
                        viewModel.analyticsWrapper.trackAnalyticsEvent(
                            "view_item_list",
                            "",
                            "camino brilliante :: ${screenName.lowercase(Locale.ROOT)}",
                            "",
                            bundle ?: Bundle()
                        )
                    }
                }
                // This runs on every success, even when data was null.
                viewModel.emitBrillianteContent(caminoBrillanteDataModel)
            }
            DataStatus.Error -> {
                viewModel.emitViewState(CaminoBrillanteErrorStateReducer)
            }
            else -> Unit
        }
    }
}
