/*
 * Builds a remind-me-this-offer intent from one product response entry and passes it to the stored
 * callback on every invoke. Product fields start from Product.emptyValue and take the entry's
 * values. A missing string becomes "" and a missing price becomes Double.emptyValue(). The
 * analytics block comes from the entry's first analytics component.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.intent.ProductDetailsIntent

internal class RemindMeThisOfferAction3(
    private val callback: (ProductDetailsIntent) -> Unit,
    private val productData: ProductListResponseData
) : () -> Unit {
    override fun invoke() {
        // Only the first component feeds the Analytics object. When the list is null or empty,
        // analytic is null, so every analytics string becomes "" and index and quantity take
        // getValueOrEmpty's result. componentesAnalytic still receives the whole list, or an empty
        // list.
        val analytic = productData.analyticsComponents?.firstOrNull()
        // Fields not named in copy keep their Product.emptyValue defaults. productImage takes
        // imageURL without the "" fallback that the neighbouring strings get.
        val offer =
            ProductDetailsIntent.ShowRemindMeThisOffer(
                Product.emptyValue.copy(
                    index = productData.index,
                    cuv = productData.cuv ?: "",
                    sap = productData.sap ?: "",
                    productImage = productData.imageURL,
                    brandName = productData.brandName ?: "",
                    productName = productData.offerName ?: "",
                    price = productData.catalogPrice ?: Double.emptyValue(),
                    offerType = productData.offerType.orEmpty(),
                    origenPedidoWeb = productData.origenPedidoWeb.orEmpty(),
                    componentesAnalytic = productData.analyticsComponents ?: emptyList(),
                    analytics = Analytics(
                        item_id = analytic?.itemId ?: "",
                        item_name = analytic?.itemName ?: "",
                        index = analytic?.index.getValueOrEmpty(),
                        item_list_name = analytic?.itemListName ?: "",
                        item_list_id = analytic?.itemListId ?: "",
                        item_brand = analytic?.itemBrand ?: "",
                        item_category =
                        analytic?.itemCategory ?: "",
                        item_category2 = analytic?.itemCategory2 ?: "",
                        item_category3 = analytic?.itemCategory3 ?: "",
                        item_category4 = analytic?.itemCategory4 ?: "",
                        item_category5 = analytic?.itemCategory5 ?: "",
                        item_variant = analytic?.itemVariant ?: "",
                        affiliation = analytic?.affiliation ?: "",
                        price = analytic?.price ?: "",
                        discount = analytic?.discount ?: "",

                        quantity =
                        analytic
                            ?.quantity
                            .getValueOrEmpty(),
                        grupo = analytic?.grupo ?: ""
                    ),
                )
            )
        // The intent is built anew on each call, so later changes to productData show up in the
        // next invoke.
        callback(offer)
    }
}
