/*
 * Click action for "view all products" in the Camino Brillante flow.
 */
package secret

import androidx.compose.runtime.MutableIntState

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

class ViewAllProductsClickAction(
    private val onIntent: (CaminoBrillanteIntent) -> Unit,
    private val data: CaminoBrillanteViewStates.LoadedData,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    /**
     * Sends the navigation intent first, then an analytics intent. selectedIndex must be a valid
     * index into brillanteSteps.
     */
    override fun invoke() {
        onIntent(CaminoBrillanteIntent.NavigateToViewAllProductsScreen())
        // The step name is lowercased for the section string, so a step named "Oro" gives "camino
        // brilliante :: oro".
        val screenName = data.data.brillanteSteps[selectedIndex.intValue].name
        onIntent(
            CaminoBrillanteIntent.SendCardAnalytics(
                eventData = "last slot button :: ver mas",
                section = "camino brilliante :: ${screenName.lowercase()}",
                eventName = "select_content",
                contentType = "boton"
            )
        )
    }
}
