package com.oblavan.home.pdp.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CommonProductImageScreen
import com.oblavan.capabilities.util.getProductImageListFullScreen
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

@Composable
fun ProductImageScreen(
    state: ProductDetailsViewStates.ImageData,
    userIntent: (ProductDetailsIntent) -> Unit,
    viewModel: ProductDetailsViewModel
) {
    // A system back press is sent as a NavigateToPreviousScreen intent instead of popping the
    // stack here.
    BackHandler { userIntent(ProductDetailsIntent.NavigateToPreviousScreen) }
    val imageUrlList = getProductImageListFullScreen(state.data.productListResponseData)
    // The shown index comes from state. Closing the viewer stores the last index and returns to
    // the details through UpdateViewState.
    val currentImageIndex = state.data.imageIndex
    // Tapping the notification action does nothing on this screen.
    CommonProductImageScreen(
        products = imageUrlList,
        selectedIndex = currentImageIndex,
        onBackClick = { index ->
            state.data.imageIndex = index
            userIntent(ProductDetailsIntent.UpdateViewState(state.data, false))
        },
        isVisible = viewModel.showNotification.value,
        contentDescription = viewModel.searchPlaceholder.value,
        onFirstAction = {},
        onCartClick = { userIntent(ProductDetailsIntent.NavigateToPedidoScreen) },
        onSecondAction = { userIntent(ProductDetailsIntent.NavigateToSearchLandingScreen) },
        isEnabled = true
    )
}
