package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

internal class CaminoBrillanteCardClickAction(
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val onIntent: (CaminoBrillanteIntent) -> Unit,
) : () -> Unit {
    /**
     * Sends three intents in this order: click analytics, hiding the tab, then a view_item_list
     * event for the normal offer products.
     */
    override fun invoke() {
        onIntent.invoke(
            CaminoBrillanteIntent.SendCardAnalytics(
                eventCategory = "tab :: demostradores",
                eventLabel = "camino brilliante :: best sellers",
                action = "select_content",
                method = "boton",
            ),
        )
        onIntent.invoke(
            CaminoBrillanteIntent.TabVisibility(
                isShown = false,
            ),
        )
        // normalOfferProducts is read at click time from the loaded data captured at construction.
        onIntent.invoke(
            CaminoBrillanteIntent.SendCorouselCardAnalytics(
                eventCategory = "tab :: demostradores",
                eventLabel = "camino brilliante :: best sellers",
                event = "view_item_list",
                offersList = loadedData.data.normalOfferProducts,
            ),
        )
    }
}
