/*
 * Drives the product details screen. It first records a screen-view event through the view model.
 * It requests product details only when the current state is not LoadedData. It then collects
 * actionFlow with a TaggedFlowCollector. Because collect suspends, load returns only when the flow
 * completes or the calling coroutine is cancelled.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.flow.Flow

class ProductDetailsLoader(
    private val viewModel: ProductDetailsViewModel,
    private val states: ProductDetailsViewStates,
    private val offerType: ProductOfferType,
    private val rewardType: RewardProductType,
    private val productId: String,
    private val variantId: String,
    private val includeReward: Boolean,
    private val sellerId: String,
    private val storeId: String,
    private val actionFlow: Flow<String?>,
    private val navController: NavController,
) {
    suspend fun load() {
        viewModel.triggerScreenViewEvent()
        // A repeated call while data is already loaded sends no second load request.
        if (states !is ProductDetailsViewStates.LoadedData) {
            // The flag argument is true when descripcionNivel is non-empty. A null
            // currentActiveLevelName becomes an empty string before getValueOrEmpty.
            viewModel.performAction(
                ProductDetailsIntent.LoadProductDetails(
                    offerType.cuv,
                    offerType.offerType,
                    productId,
                    variantId,
                    offerType.index,
                    offerType.currentActiveLevelBrillante,
                    (offerType.descripcionNivel.isNullOrEmpty().not()),
                    with(CommonExtensions) { (offerType.currentActiveLevelName ?: "").getValueOrEmpty() },
                    rewardType.hasSelectedAward,
                    includeReward,
                    sellerId,
                    storeId
                )
            )
        }
        // Each emitted value goes to a collector built from the number 6, the nav controller and
        // the offer type.
        actionFlow.collect(
            TaggedFlowCollector(6, navController, offerType)
        )
    }
}
