/*
 * Flow collector for search results in the product details view model. On a successful Resource it
 * fills in each product's discount percentage from its personalisation type and discount. It then
 * appends the products to the view model's similar offers list.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(val viewModel: ProductDetailsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resource: Resource<SearchResponse> = value as Resource<SearchResponse>
        val status: Resource.Status = resource.status
        // Any status other than SUCCESS is ignored, so loading or error emissions leave the offers
        // unchanged.
        if (Resource.Status.SUCCESS == status) {
            val data: SearchResponse? = resource.data
            // Missing data, search data or product list all fall back to an empty list, so nothing
            // is appended.
            val listOfResults = (data?.searchData)?.products ?: emptyList()
            for (product: Product in listOfResults) {
                val personalizationType = product.tipoPersonalizacion
                val discount = product.descuento
                val calculatePercentagesFromValue: String? = calculatePercentagesFromValue(personalizationType, discount)
                // The percentage is written onto the same Product objects that are appended below,
                // so the offers list sees the filled-in values.
                product.discountPercentage = calculatePercentagesFromValue
            }
            val mutableSimilarOffers = viewModel.mutableSimilarOffers
            // The list held by the state is mutated in place with addAll rather than replaced, and
            // results from earlier emissions stay in it.
            val offers: MutableList<Product> = mutableSimilarOffers.value as MutableList<Product>
            offers.addAll(listOfResults)
        }
    }
}
