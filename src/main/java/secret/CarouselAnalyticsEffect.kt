/*
 * Suspend effect that sends a carousel card analytics event for the currently selected stage. It
 * takes that stage's name from loadedData, lowercases it, and passes it with fixed label strings
 * and the carousel products to onAnalytics.
 */
package secret

import androidx.compose.runtime.MutableIntState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

class CarouselAnalyticsEffect(
    val onAnalytics: (CaminoBrillanteIntent.SendCorouselCardAnalytics) -> Unit,
    val loadedData: CaminoBrillanteViewStates.LoadedData,
    val selectedIndex: MutableIntState
) {
    suspend fun invoke() {
        val data = loadedData
        val indexState = selectedIndex
        // selectedIndex must lie within brillanteSteps. An index outside that range throws before
        // any event is sent.
        var stageName = data
            .data.brillanteSteps[indexState.intValue].name
            .lowercase()

        onAnalytics(
            CaminoBrillanteIntent.SendCorouselCardAnalytics(
                "last slot button :: ver mas",
                "camino brilliante :: $stageName",
                "view_item_list",
                data.data.corouselProducts
            )
        )
    }
}
