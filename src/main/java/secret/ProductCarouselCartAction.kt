/*
 * Callback for a quantity change in a product carousel that turns the new quantity into cart
 * intents for onAction. A quantity of zero or less sends a remove intent, and any positive
 * quantity sends an update intent, each tagged with source as the search term. In both cases, when
 * the response data has stock false and notifyMeFlag false, a suggestive-replacement log intent
 * follows. A checkout flag in CheckoutUtils is copied first.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.home.pdp.intent.ProductDetailsIntent

internal class ProductCarouselCartAction(
  private val onAction: (ProductDetailsIntent) -> Unit,
  private val source: String,
  private val responseData: ProductListResponseData,
) : Function2<Int, Product, Unit> {
  override fun invoke(quantity: Int, product: Product) {
    // This shared flag is copied before any intent is dispatched.
    CheckoutUtils.isCheckoutGanaSection = CheckoutUtils.isPdpCalledFromCheckoutGanaSection
    // Example: quantity 0 or -1 removes the product, and 3 updates it to 3.
    if (quantity <= 0) {
      onAction(
        ProductDetailsIntent.RemoveFromCartProductCarousel(
          product = product,
          quantity = quantity.toString(),
          searchTerm = source
        )
      )
      // This needs stock to be false, since a null stock gives null from stock?.not(), and
      // notifyMeFlag to be exactly false, so a null flag fails the check.
      if (
        responseData.stock?.not().getValueOrFalse() &&
        responseData.notifyMeFlag == false
      ) {
        onAction(
          ProductDetailsIntent.SuggestiveReplacementLog(
            cuvInitial = responseData.cuv,
            product = product,
            isAddOperation = false
          )
        )
      }
    } else {
      // isIncrease is passed as false whatever the quantity is.
      onAction(
        ProductDetailsIntent.UpdateCartProductCarousel(
          product = product,
          quantity = quantity,
          isIncrease = false,
          listOfOptions = null,
          searchTerm = source
        )
      )
      // This is the same replacement-log condition as in the remove branch, so both paths log in
      // the same cases.
      if (
        responseData.stock?.not().getValueOrFalse() &&
        responseData.notifyMeFlag == false
      ) {
        onAction(
          ProductDetailsIntent.SuggestiveReplacementLog(
            cuvInitial = responseData.cuv,
            product = product,
            isAddOperation = false
          )
        )
      }
    }
  }
}
