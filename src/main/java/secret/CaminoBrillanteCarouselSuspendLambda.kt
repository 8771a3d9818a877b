package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.core.utils.getValueOrEmpty

// Loads the carousel data for the current campaign and level and collects the result
suspend fun caminoBrillanteCarouselSuspendLambda(
    caminoBrillanteViewModel: CaminoBrillanteViewModel,
    pageIndex: Int,
    dataModel: CaminoBrillanteDataModel,
): Unit =
    caminoBrillanteViewModel.caminoBrillanteUseCase.getCaminoBrillanteCorouselData(
        BrillanteRequestParams(
            caminoBrillanteViewModel.consultoraUtils.campaign.getValueOrEmpty(),
            levelCB = pageIndex,
        ),
    )
        .collect(
            CaminoBrillanteCarouselCollector(
                caminoBrillanteViewModel,
                pageIndex,
                dataModel,
            ),
        )
