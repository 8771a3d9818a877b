/*
 * Handles selection of the demostradores tab. It records the screen and component on the analytics
 * section stack, then in order sends a select_content event, turns tab visibility off, and sends a
 * view_item_list event with the loaded normal offer products.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack

class SendDemostradoresAnalytics(
    private val state: CaminoBrillanteViewStates.LoadedData,
    private val onEvent: (CaminoBrillanteIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The screen is pushed only if it is not already on top. The component is pushed every
        // time.
        AnalyticsSectionStack.addIfNotLast(
            AnalyticsSections.Screen.BrillianteScreen()
        )
        AnalyticsSectionStack.add(
            AnalyticsSections.Component.Demostradores
        )
        onEvent(
            CaminoBrillanteIntent.SendCardAnalytics(
                "tab :: demostradores",
                "camino brilliante :: demostradores",
                "select_content",
                "boton"
            )
        )
        onEvent(CaminoBrillanteIntent.TabVisibility(false))
        // This is sent after TabVisibility(false), so the handler receives the three intents in
        // the order written here.
        onEvent(
            CaminoBrillanteIntent.SendCorouselCardAnalytics(
                "tab :: demostradores",
                "camino brilliante :: demostradores",
                "view_item_list",
                state.data.normalOfferProducts,
            )
        )
    }
}
