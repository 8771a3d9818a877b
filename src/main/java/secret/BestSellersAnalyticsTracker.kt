/*
 * Builds a click tracker that pushes the screen entry and the best-sellers component onto the
 * analytics section stack. It then sends three intents in order: a select_content card event, a
 * view_item_list carousel event carrying the loaded special-offer products, and a tab-visibility
 * flag set to true.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack

class BestSellersAnalyticsTracker(
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val sendIntent: (CaminoBrillanteIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The screen entry goes through addIfNotLast while the component entry goes through add,
        // so only the screen push is conditional.
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.BrillianteScreen())
        AnalyticsSectionStack.add(AnalyticsSections.Component.BestSellers)

        val sendCardAnalytics = CaminoBrillanteIntent.SendCardAnalytics(
            "tab :: best sellers",
            "camino brilliante :: best sellers",
            "select_content",
            "boton"
        )
        sendIntent(sendCardAnalytics)

        val products = loadedData.data.specialOfferProducts

        val sendCorouselCardAnalytics = CaminoBrillanteIntent.SendCorouselCardAnalytics(
            "tab :: best sellers",
            "camino brilliante :: best sellers",
            "view_item_list",
            products
        )
        sendIntent(sendCorouselCardAnalytics)

        val tabVisibility = CaminoBrillanteIntent.TabVisibility(true)
        sendIntent(tabVisibility)
    }
}
