/*
 * Sends a select_content analytics intent for the "ver mas" button, with a section that names the
 * selected brillante step in lowercase.
 */
package secret

import androidx.compose.runtime.MutableIntState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

class CaminoBrillanteCardAnalyticsLambda(
    private val onEvent: (CaminoBrillanteIntent) -> Unit,
    private val loadedState: CaminoBrillanteViewStates.LoadedData,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The index is read when the lambda runs and must be valid for brillanteSteps. For
        // example, a step named "Oro" gives the section "camino brilliante :: oro".
        val selectedTitle = loadedState.data
            .brillanteSteps[selectedIndex.intValue].name
            .lowercase()
        onEvent(
            CaminoBrillanteIntent.SendCardAnalytics(
                eventData = "ver mas",
                section = "camino brilliante :: ${selectedTitle}",
                eventName = "select_content",
                contentType = "boton"
            )
        )
    }
}
