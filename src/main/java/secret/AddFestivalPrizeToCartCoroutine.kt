/*
 * Adds a festival prize to the cart by setting the prize's replaceFestival flag and then handing
 * it to the add-to-cart use case's reward-product path.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl

internal suspend fun AddToCartUseCaseImpl.addFestivalPrizeToCart(item: FestivalPrize, quantity: Int, source: String, showToast: Boolean, items: List<ProductCUVOpcion>?, itemType: String, toastDuration: Int, onToastShown: () -> Unit, origin: () -> Unit) {
    // The flag is set before the call so that addRewardProductToCart receives the item already
    // marked, and all other arguments pass through unchanged.
    item.replaceFestival = true
    this.addRewardProductToCart(item, quantity, source, showToast, items, itemType, toastDuration, onToastShown, origin)
}
