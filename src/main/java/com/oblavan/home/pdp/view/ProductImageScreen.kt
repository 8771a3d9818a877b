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
    // A system back press is sent as a NavigateToPrevious intent instead of popping the stack
    // here.
    BackHandler { userIntent(ProductDetailsIntent.NavigateToPrevious) }
    val imageUrlList = getProductImageListFullScreen(state.data.productListResponseData)
    // The shown index comes from state, and swipes report back through UpdateImageIndex.
    val currentImageIndex = state.data.imageIndex
    // Tapping the notification action does nothing on this screen.
    CommonProductImageScreen(
        imageUrlList = imageUrlList,
        currentImageIndex = currentImageIndex,
        updateImageIndex = { index -> userIntent(ProductDetailsIntent.UpdateImageIndex(index)) },
        isNotificationActionVisible = viewModel.showNotification.value,
        placeholder = viewModel.searchPlaceholder.value,
        onNotificationActionClick = {},
        onCartActionClick = { userIntent(ProductDetailsIntent.NavigateToPedido) },
        navigateToSearchScreen = { userIntent(ProductDetailsIntent.NavigateToSearchLandingPage) },
        isBrandLogoVisible = true
    )
}
