/*
 * On a card click, sends three intents in order through onIntent: a select_content analytics
 * event, a tab-visibility change that deselects the special-offer tab, and a view_item_list
 * analytics event carrying the loaded data's normal-offer products.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

internal class CaminoBrillanteCardClickAction(
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val onIntent: (CaminoBrillanteIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent.invoke(
            CaminoBrillanteIntent.SendCardAnalytics(
                eventData = "tab :: demostradores",
                section = "camino brilliante :: best sellers",
                eventName = "select_content",
                contentType = "boton",
            ),
        )
        onIntent.invoke(
            CaminoBrillanteIntent.TabVisibility(
                isSpecialOfferSelected = false,
            ),
        )
        // The product list is read from loadedData when the click runs, not at construction.
        onIntent.invoke(
            CaminoBrillanteIntent.SendCorouselCardAnalytics(
                eventData = "tab :: demostradores",
                section = "camino brilliante :: best sellers",
                eventName = "view_item_list",
                productList = loadedData.data.normalOfferProducts,
            ),
        )
    }
}
