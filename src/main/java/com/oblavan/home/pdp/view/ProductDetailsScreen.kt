package com.oblavan.home.pdp.view

import androidx.compose.runtime.Composable
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Passes everything straight through to ProductDetailScreen. Some names differ on the way:
 * stockDetails becomes stocksDetails, pdpEventSection becomes pdpEventsSection, and rewardType
 * becomes rewardProductType. stockDetails defaults to an empty string, not null.
 */
@Composable
fun ProductDetailsScreen(
    state: ProductDetailsViewStates.LoadedData,
    userIntent: (ProductDetailsIntent) -> Unit,
    viewModel: ProductDetailsViewModel,
    pdpEventSection: String,
    origenPedidoWeb: String,
    productImage: String? = null,
    rewardType: RewardProductType,
    isFavorite: Boolean,
    isFavoriteDisabled: Boolean = false,
    cartItemCount: Int = 0,
    isDiscountVisible: Boolean = false,
    isRewardVisible: Boolean = false,
    showStockDetails: Boolean = false,
    stockDetails: String? = "",
    isSnackbarVisible: Boolean = false,
    isSnackbarError: Boolean = false,
    isLoggedIn: Boolean
) {
    ProductDetailScreen(
        product = state.data,
        viewModel = viewModel,
        userIntent = userIntent,
        imageUrl = productImage,
        isFavorite = isFavorite,
        pdpEventsSection = pdpEventSection,
        origenPedidoWeb = origenPedidoWeb,
        rewardProductType = rewardType,
        isFavoriteDisabled = isFavoriteDisabled,
        cartItemCount = cartItemCount,
        isDiscountVisible = isDiscountVisible,
        isRewardVisible = isRewardVisible,
        showStockDetails = showStockDetails,
        stocksDetails = stockDetails,
        isSnackbarVisible = isSnackbarVisible,
        isSnackbarError = isSnackbarError,
        isLoggedIn = isLoggedIn
    )
}
