/*
 * Builds a "ver mas" select_content analytics intent for the currently selected Brillante stage
 * card and passes it to onIntent.
 */
package secret

import androidx.compose.runtime.MutableIntState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

class BrillanteCardAnalyticsAction(
    private val onIntent: (CaminoBrillanteIntent) -> Unit,
    private val data: CaminoBrillanteViewStates.LoadedData,
    private val stageIndex: MutableIntState
) : () -> Unit {

    override fun invoke() {
        // stageIndex is read when the action runs, and an index outside brillanteSteps throws. The
        // step name is lowercased, so a step named "Stage" gives the section "camino brilliante ::
        // stage".
        val brillantePhase = data.data
            .brillanteSteps[stageIndex.intValue]
            .name
            .lowercase()

        val intent = CaminoBrillanteIntent.SendCardAnalytics(
            eventData = "ver mas",
            section = "camino brilliante :: $brillantePhase",
            eventName = "select_content",
            contentType = "boton",
        )

        onIntent(intent)
    }
}
