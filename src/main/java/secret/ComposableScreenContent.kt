package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.MultiBillingTermsBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.reusableComponents.web.WebTopAppBar
import com.oblavan.home.search.view.LiquidationHeader
import com.oblavan.order.view.elements.SeeMoreOffersComponent

class ComposableScreenContent(
    private val resId: Int,
    private val text: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // resId picks the composable. Values 0 to 4 map to fixed components, and any other value
        // shows SeeMoreOffersComponent.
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
            // LiquidationHeader takes onClick before text, unlike the other components.
            4 -> LiquidationHeader(
                onClick,
                text
            )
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
     * This constructor fixes resId to 4, so it always renders LiquidationHeader.
     */
    constructor(onClick: () -> Unit, text: String) : this(4, text, onClick)
}
