package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects add-to-cart results for an upselling product; only status ordinals 1 and 2 have any
 * effect.
 */
private class AddToCartCollector4(
    private val position: Int,
    private val product: UpsellingProduct,
    private val useCase: AddToCartUseCaseImpl,
    private val source: String,
    private val onAdded: () -> Unit,
    private val onError: (String?) -> Unit
) : FlowCollector<Resource<UpsellingPrizeResponse>> {

    override suspend fun emit(value: Resource<UpsellingPrizeResponse>) {
        // Status ordinal 1 carries the service response, ordinal 2 is a failed request
        when (value.status.ordinal) {
            1 -> {
                // On success the flag, snack bar, analytics and onAdded run in this order, so
                // onAdded comes last.
                CommonUtils.isUpsellingUpdated.value = true
                useCase.invokeAddToCartSnackBar(product.imageURL.getValueOrEmpty())
                useCase.commonProductAnalyticsContract.addToCartAnalyticsEvent(
                    product,
                    source,
                    position
                )
                onAdded()
            }

            // On failure only the error snack bar and onError run; the upselling flag is left
            // unchanged.
            2 -> {
                useCase.invokeErrorSnackBar(true)
                onError(value.data?.message)
            }

            else ->
                Unit
        }
    }
}
