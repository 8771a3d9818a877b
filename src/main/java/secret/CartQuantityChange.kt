/*
 * Turns a confirmed quantity for one product into an order intent and passes it to
 * onQuantityChanged, so callers can use it as a plain (Int, callback) function. Zero or negative
 * quantities become a removal intent and positive ones an add intent. Both intents carry the same
 * analytics list name, built from the checkout search and suggestion sections, and both pass
 * onSuccess through.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent

class CartQuantityChange(
  private val onQuantityChanged: (OrderIntent)->Unit,
  private val product: Product,
) : (Int, ()-> Unit)->Unit {

  override fun invoke(confirmedQty: Int,onSuccess: ()-> Unit) {
    if(confirmedQty <= 0) {
      onQuantityChanged(OrderIntent.GanaRemoveFromCart(product=product, qty=confirmedQty,
        analyticsListName= AnalyticsSectionStack.getAnalyticSectionWithSuffix(arrayOf(
          AnalyticsSections.Component.CheckoutSearch,
          AnalyticsSections.Component.CheckoutSearchSuggestion))
        , itemListName = "pedido :: digitado :: ofertas similares :: variable", onSuccess = { onSuccess() }
      ))
      // The early return keeps a removal from also sending an add intent.
      return
    }
    onQuantityChanged(OrderIntent.GanaAddToCart(
      product=product
      ,qty=confirmedQty
      ,isQuickAddProduct=false,
      analyticsListName= AnalyticsSectionStack.getAnalyticSectionWithSuffix(arrayOf(
        AnalyticsSections.Component.CheckoutSearch,
        AnalyticsSections.Component.CheckoutSearchSuggestion))
      , itemListName = "pedido :: digitado :: ofertas similares :: variable",
      uploadProductCallback=null,
      onSuccess = { onSuccess() }))
  }
}
