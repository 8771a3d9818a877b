/*
 * Turns each emitted upselling prize result into UI side effects. On success it raises the shared
 * isUpsellingUpdated flag, shows the add-to-cart snack bar, records an analytics event and calls
 * onAdded. On error it shows an error snack bar and forwards the response message to onError.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of choosing an upselling (final-offer) prize; only SUCCESS and ERROR have
 * any effect.
 */
internal class AddToCartCollector4(
    private val position: Int,
    private val product: UpsellingProduct,
    private val useCase: AddToCartUseCaseImpl,
    private val source: String,
    private val onAdded: () -> Unit,
    private val onError: (String?) -> Unit
) : FlowCollector<Resource<UpsellingPrizeResponse>> {

    override suspend fun emit(value: Resource<UpsellingPrizeResponse>) {
        // SUCCESS carries the service response, ERROR is a failed request
        when (value.status) {
            Resource.Status.SUCCESS -> {
                CommonUtils.isUpsellingUpdated.value = true
                // getValueOrEmpty covers a missing image URL.
                useCase.invokeAddToCartSnackBar(product.imageURL.getValueOrEmpty())
                // The analytics event gets the product together with the source and list position
                // passed to this collector.
                useCase.commonProductAnalyticsContract.addToCartAnalyticsEvent(
                    product,
                    source,
                    position
                )
                onAdded()
            }

            Resource.Status.ERROR -> {
                useCase.invokeErrorSnackBar(true)
                // value.data may be null on failure, and then onError receives null.
                onError(value.data?.message)
            }

            else ->
                Unit
        }
    }
}
