/*
 * Adapts the loaded-data view state for ProductDetailScreen by unwrapping its data and forwarding
 * every other argument unchanged, with no state or logic of its own.
 */
package com.oblavan.home.pdp.view

import androidx.compose.runtime.Composable
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Passes everything straight through to ProductDetailScreen, in the same order: the state's data,
 * the view model and intents, then the page's origin, reward and brillante flags.
 */
@Composable
fun ProductDetailsScreen(
    productOfferData: ProductDetailsViewStates.LoadedData,
    userIntent: (ProductDetailsIntent) -> Unit,
    viewModel: ProductDetailsViewModel,
    pdpEventSection: String,
    origenPedidoWeb: String,
    sourceId: String? = null,
    rewardType: RewardProductType,
    isTelcel: Boolean,
    isBrillanteEnabled: Boolean,
    currentActiveLevel: Int,
    hasLevelDescription: Boolean,
    isSimilarOfferClicked: Boolean,
    isBrillanteProductSelected: Boolean,
    currentActiveLevelName: String,
    isOutOfStock: Boolean = false,
    isSuggested: Boolean = false,
    includeReward: Boolean
) {
    // The call is positional, so it depends on ProductDetailScreen's parameter order. The view
    // model comes before userIntent here, the reverse of this function's order, and swapping
    // neighbouring Boolean flags would still compile but mix them up.
    ProductDetailScreen(
        productOfferData.data,
        viewModel,
        userIntent,
        pdpEventSection,
        origenPedidoWeb,
        sourceId,
        rewardType,
        isTelcel,
        isBrillanteEnabled,
        currentActiveLevel,
        hasLevelDescription,
        isSimilarOfferClicked,
        isBrillanteProductSelected,
        currentActiveLevelName,
        isOutOfStock,
        isSuggested,
        includeReward
    )
}
