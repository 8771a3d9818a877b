/*
 * Reacts to each Camino Brillante result from a flow. On success it builds the stage list, the
 * current period, the medals and the revalidation count, compares the current level with the level
 * kept in app preferences, and hands the combined model to the view model. Errors emit error view
 * states instead. The view model's lastSearchQuery acts as shared state: it is set to the current
 * level code here and then read to mark the active stage, update preferences and choose between
 * the carousel call and an empty model.
 */
package secret

import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel
import com.oblavan.caminobrillante.models.CaminoBrillanteResult
import com.oblavan.caminobrillante.models.CaminoBrillanteStage
import com.oblavan.caminobrillante.models.Level
import com.oblavan.caminobrillante.models.Medalla
import com.oblavan.caminobrillante.models.NivelConsultora
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class CaminoBrillanteResultCollector2 (
    private val viewModel: CaminoBrillanteViewModel,
) : FlowCollector<CaminoBrillanteResult> {
    override suspend fun emit(it: CaminoBrillanteResult) {
        when (it.status) {
            DataStatus.Success -> {
                val nivelConsultora = it.successResponseModel.Data?.NivelConsultora
                val niveles = it.successResponseModel.Data?.Niveles
                val resumenLogros =
                    it.successResponseModel.Data?.ResumenLogros
                val logros =
                    it.successResponseModel.Data?.Logros

                // Any missing or empty part of the payload emits an empty data model and stops, so
                // the code below can treat all four values as non-null.
                if (nivelConsultora.isNullOrEmpty() ||
                    niveles.isNullOrEmpty() ||
                    resumenLogros == null ||
                    logros == null
                ) {
                    viewModel.emitBrillianteContent(CaminoBrillanteDataModel())
                    return
                }
                // Picks the first level flagged EsActual; if none is flagged, the query becomes an
                // empty string, which later makes the collector emit an empty model instead of
                // loading carousel data.
                var searcheddLevel: NivelConsultora? = null
                for (level in nivelConsultora) {
                    if (level.EsActual) {
                        searcheddLevel = level
                        break
                    }
                }
                viewModel.lastSearchQuery = searcheddLevel?.Nivel ?: ""
                // Defaults to 0 when no current level was found; the same value is copied into
                // every stage.
                val esNuevora = searcheddLevel?.EsConsultoraNuevaCB ?: 0

                val nivelList = niveles.map { nivelItem ->
                    nivelItem.run {
                        // A stage is active when its code equals the current level code; the Level
                        // enum for the code supplies the stage's state images and icon color.
                        val isSelected = CodigoNivel == viewModel.lastSearchQuery
                        val enumLevel = Level.fromCode(CodigoNivel)
                        CaminoBrillanteStage(
                            defaultState = enumLevel.defaultState,
                            achievedState = enumLevel.achievedState,
                            activeState = enumLevel.activeState,
                            name = DescripcionNivel,
                            levelId = CodigoNivel,
                            MontoMinimo = MontoMinimo,
                            MontoMaximo = MontoMaximo,
                            Beneficios = Beneficios,
                            isActiveStep = isSelected,
                            MontoFaltante = MontoFaltante,
                            iconColor = enumLevel.iconColor,
                            Puntaje = Puntaje,
                            EsConsultoraNuevaCB = esNuevora,
                            PuntajeAcumulado = PuntajeAcumulado,
                        )
                    }
                }

                var caminoCurrentPeriod = ""
                var caminoCurrentPeriodCode = ""
                var brillantLevels =
                    ArrayList<Medalla>()
                var caminoCurrentLevel = ""
                // Only logros with Id CONSTANCIA_DETALLADA are scanned, and value resets for each
                // one, so a later matching logro overwrites what an earlier one found.
                for (logro in logros) {
                    var value = 0
                    if (logro.Id == "CONSTANCIA_DETALLADA") {
                        for (indicador in logro.Indicadores) {
                            // Keeps the indicator with the numerically largest Codigo, so "202403"
                            // beats "202401"; codes of 0 or below are never picked, and the fields
                            // then stay empty.
                            if (indicador.Codigo.toInt() > value) {
                                value = indicador.Codigo.toInt()
                                caminoCurrentPeriod = indicador.Titulo
                                caminoCurrentPeriodCode = indicador.Codigo
                                brillantLevels =
                                    ArrayList(indicador.Medallas)
                                // Expects at least one medal on the chosen indicator; the first
                                // medal's Valor becomes the current level text.
                                caminoCurrentLevel = indicador.Medallas[0].Valor.getValueOrEmpty()
                            }
                        }
                    }
                }
                // Drops the first four characters of the period code, so "202402" gives "02" and
                // the label "Periodo II: "; any other suffix leaves the label empty.
                val periodCode = caminoCurrentPeriodCode.drop(4)
                var brillantPeriodCode = ""
                when (periodCode) {
                    "01" -> brillantPeriodCode = "Periodo I: "
                    "02" -> brillantPeriodCode = "Periodo II: "
                    "03" -> brillantPeriodCode = "Periodo III: "
                    else -> null
                }


                var revalidaciones = ""
                // Takes the second medal of the RESUMEN_UNIFICADO indicator, so that indicator
                // needs at least two medals; if several match, the last one wins.
                for (indicator in resumenLogros.Indicadores) {
                    if (indicator.Codigo == "RESUMEN_UNIFICADO") {
                        revalidaciones = indicator.Medallas[1].Valor.getValueOrEmpty()
                    }
                }

                val tempLastSearched = viewModel.lastSearchQuery

                val tempcurrentlevel =
                    viewModel.appPreferencesStorageContract.getBrillianteCurrentLevel()
                // Keeps only the last two digits of the campaign, so 202405 becomes 5.
                val currentCampaignInternal = viewModel.consultoraUtils.campaign.getValueOrEmpty() % 100
                var levelInPreference = false
                var levelIsUpgraded = false
                // When no level is stored (or an empty one), or the stored level is "0", the
                // current level is saved and both flags stay false.
                if (tempcurrentlevel.isNullOrEmpty() || tempcurrentlevel.toInt() == 0) {
                    viewModel.appPreferencesStorageContract.saveBrillianteCurrentLevel(
                        viewModel.lastSearchQuery
                    )
                } else {
                    // Preferences change only when a current level exists and the period title's
                    // last two characters parse to a number below the campaign number; an
                    // unparsable suffix falls back to the campaign number and fails the check. For
                    // example, a title ending in "03" with campaign 5 passes, since 3 < 5.
                    if (viewModel.lastSearchQuery != "" && (caminoCurrentPeriod.takeLast(2).toIntOrNull() ?: currentCampaignInternal) <
                        currentCampaignInternal
                    ) {
                        // Equal levels mark the level as maintained and a higher current level
                        // marks an upgrade; a lower current level leaves the stored value and both
                        // flags false.
                        if (viewModel.lastSearchQuery.toInt() ==
                            tempcurrentlevel.toInt()
                        ) {
                            viewModel.appPreferencesStorageContract.saveBrillianteCurrentLevel(
                                viewModel.lastSearchQuery
                            )
                            levelInPreference = true
                        } else if (viewModel.lastSearchQuery.toInt() >
                            tempcurrentlevel.toInt()
                        ) {
                            viewModel.appPreferencesStorageContract.saveBrillianteCurrentLevel(
                                viewModel.lastSearchQuery
                            )
                            levelIsUpgraded = true
                        }
                    }
                }

                // Updates the shared caminoBrillanteDataModel with copy, so fields not set here
                // keep their earlier values; a period title ending in "03" gives a code label
                // ending in " - C03".
                caminoBrillanteDataModel = caminoBrillanteDataModel.copy(
                    periodLabel = brillantPeriodCode,
                    valors = caminoCurrentLevel,
                    periodCodigoLabel = "C" + viewModel.extractNumberFromString(caminoCurrentPeriod) + " - C" +
                        caminoCurrentPeriod.takeLast(2),
                    remainigCampigns = viewModel.getRemainingCampaignCount(
                        brillantLevels.size,
                        brillantLevels
                    ),
                    medallasList = brillantLevels,
                    totalRevalidations = revalidaciones,
                    activeStep = tempLastSearched,
                    brillanteSteps = nivelList,
                    currentCampaign = viewModel.consultoraUtils.campaign.getValueOrEmpty(),
                    isLevelMaintained = levelInPreference,
                    isLevelUp = levelIsUpgraded
                )

                // With a current level, carousel data is requested for that level code as an Int
                // together with the model just built; otherwise an empty model is emitted and the
                // built one is not passed on.
                if (viewModel.lastSearchQuery != "") {
                    viewModel.getCaminoBrillanteCorouselData(
                        tempLastSearched.toInt(),
                        caminoBrillanteDataModel
                    )
                } else {
                    viewModel.emitBrillianteContent(CaminoBrillanteDataModel())
                }
            }

            // The Error status and any status not matched below each emit their own error view
            // state and log a debug message; Loading is ignored.
            DataStatus.Error -> {
                viewModel.emitViewState(
                    CaminoBrillanteErrorStateReducer
                )
                Logger.d { "Get All Data Error" }
            }

            DataStatus.Loading -> {}
            else -> {
                viewModel.emitViewState(
                    CaminoErrorViewStateLambda
                )
                Logger.d { "Default Error" }
            }
        }
    }
}
