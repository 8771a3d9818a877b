/*
 * Action run for one stage of the Camino Brillante step list. When enabled, it writes the tapped
 * stage into caller-owned Compose state, flags whether it matches the current step, and sends both
 * step names as one analytics intent through onEvent.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

import unnamed.ComposeLayoutHelper

import java.util.Locale

/**
 * Tracks a Camino Brillante stage selection and fires the corresponding analytics intent.
 */
class CaminoStageSelectTracker(
    private val enabled: Boolean,
    private val stageIndex: Int,
    private val onEvent: (CaminoBrillanteIntent) -> Unit,
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val stepIndex: MutableIntState,
    private val currentIndex: MutableIntState,
    private val isSelected: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // When disabled, neither state is written and no event is sent.
        if (enabled) {
            // Set before the comparison, so isSelected compares currentIndex with stageIndex:
            // stage 2 with current 2 gives true.
            stepIndex.intValue = stageIndex
            isSelected.value =
                currentIndex.intValue == stepIndex.intValue
            // Both indexes must be valid brillanteSteps positions, or the lookup throws.
            val actionCard = loadedData.data.brillanteSteps[stepIndex.intValue].name
                .lowercase(Locale.ROOT)
            val movementName = loadedData.data.brillanteSteps[currentIndex.intValue].name
                .lowercase(Locale.ROOT)
            onEvent(
                CaminoBrillanteIntent.SendCardAnalytics(
                    actionCard,
                    ComposeLayoutHelper.buildLabel(
                        "camino brilliante :: ",
                        movementName
                    ),
                    "select_content",
                    "boton"
                )
            )
        }
    }
}
