/*
 * Sends three intents through onIntent, in fixed order, on each call: a select_content analytics
 * event for the best sellers tab, then tab visibility set to true, then a view_item_list carousel
 * event carrying the loaded state's special offer products.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

private class CardAnalyticsSender(
  private val state: CaminoBrillanteViewStates.LoadedData,
  private val onIntent: Function1<CaminoBrillanteIntent, Unit>,
) : Function0<Unit> {
  override fun invoke() {
    onIntent.invoke(
      CaminoBrillanteIntent.SendCardAnalytics(
        "tab :: best sellers",
        "camino brilliante :: demostradores",
        "select_content",
        "boton",
      ),
    )
    onIntent.invoke(CaminoBrillanteIntent.TabVisibility(true))
    onIntent.invoke(
      CaminoBrillanteIntent.SendCorouselCardAnalytics(
        "tab :: best sellers",
        "camino brilliante :: demostradores",
        "view_item_list",
        state.data.specialOfferProducts,
      ),
    )
  }
}
