/*
 * Collects search results for the product details screen. On success, it fills in each product's
 * discount percentage and then appends the products to both the similar and suggested offer lists.
 * Every other status is ignored.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsSearchCollector(
    private val viewModel: ProductDetailsViewModel,
) : FlowCollector<Resource<SearchResponse>> {
    override suspend fun emit(resource: Resource<SearchResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A missing body or product list becomes an empty list, which leaves both offer
                // lists unchanged.
                val list = resource.data?.run {
                    searchData?.products
                } ?: emptyList()
                for (product in list) {
                    // The percentage is derived from tipoPersonalizacion and descuento before the
                    // products are shared.
                    product.discountPercentage =
                        calculatePercentagesFromValue(
                            product.tipoPersonalizacion,
                            product.descuento
                        )
                }
                // The same product objects go into both lists, and addAll changes each held list
                // in place rather than assigning a new value.
                viewModel.mutableSimilarOffers.value.addAll(list)
                viewModel.mutableSuggestedOffers.value.addAll(list)
            }
            else -> { // do nothing
            }
        }
    }
}
