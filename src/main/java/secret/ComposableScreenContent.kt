/*
 * Turns an integer selector into a composable lambda that shows one of six components and passes
 * each the same text and click callback. The choice by resId is made each time the returned lambda
 * is composed, not when this function is called.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.MultiBillingTermsBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.reusableComponents.web.WebTopAppBar
import com.oblavan.home.search.view.LiquidationHeader
import com.oblavan.order.view.elements.SeeMoreOffersComponent

fun ComposableScreenContent(
    resId: Int,
    text: String,
    onClick: () -> Unit
): @Composable () -> Unit = {
    when (resId) {
        1 -> HeaderComponent(
            text,
            onClick
        )
        2 -> ViewMoreOffersCard(
            text,
            onClick
        )
        3 -> WebTopAppBar(
            text,
            onClick
        )
        // LiquidationHeader takes the callback first and the text second, unlike every other
        // branch.
        4 -> LiquidationHeader(
            onClick,
            text
        )
        // Selector 0 shows the bottom sheet. Any value outside 0 to 4, negatives included, falls
        // through to SeeMoreOffersComponent.
        0 -> MultiBillingTermsBottomSheet(
            text,
            onClick
        )
        else -> SeeMoreOffersComponent(
            text,
            onClick
        )
    }
}

/**
 * This overload fixes resId to 4, so it always renders LiquidationHeader.
 */
fun ComposableScreenContent(onClick: () -> Unit, text: String): @Composable () -> Unit =
    ComposableScreenContent(4, text, onClick)
