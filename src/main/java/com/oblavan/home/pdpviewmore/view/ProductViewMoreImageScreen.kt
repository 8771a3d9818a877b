/*
 * Shows the product images full screen by passing the list, the starting index and the view
 * model's current values to a shared image screen, mapping two of its callbacks to navigation
 * intents.
 */
package com.oblavan.home.pdpviewmore.view

import androidx.compose.runtime.Composable

import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CommonProductImageScreen
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

@Composable
fun ProductViewMoreImageScreen(imageList: List<String>, selectedIndex: Int, userIntent: (ProductDetailsIntent) -> Unit, onBackClick: (Int) -> Unit, viewModel: ProductDetailsViewModel) {
    // The fourth callback is an empty lambda, so that action has no effect here.
    CommonProductImageScreen(imageList,
        selectedIndex,
        onBackClick, viewModel.showNotification.value, viewModel.searchPlaceholder.value, {},
        { userIntent(ProductDetailsIntent.NavigateToPedidoScreen) }, { userIntent(ProductDetailsIntent.NavigateToSearchLandingScreen) })
}
