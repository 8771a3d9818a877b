/*
 * Composable navigation entry for the product details screen that reconfigures the shared chrome,
 * obtains the Hilt view model with its state and effect flow, and then decodes the route
 * arguments, all on every composition. The same offer JSON is parsed into both an offer type and a
 * reward type, and string flags are turned into booleans. Everything is handed to
 * ProductDetailsDestination, which is shown only when the origenPedidoWeb argument is present.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.navigation.ProductDetailsDestination
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Renders the Product Details destination and wires up Product Details view model.
 *
 * @param navController helps user to navigate between different screens inside application.
 */
class ProductDetailsScreenComposable2(
    private val componentState: BaseComponentState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Hides the bottom bar and floating action button and shows the default app bar with an
        // empty title before any content is drawn.
        hideBottomBar(componentState)
        hideFloatingActionButton(componentState)
        displayToolbar(
            baseComponentState = componentState,
            toolbarType = ToolbarType.DefaultAppBar,
            title = "",
        )
        val viewModel: ProductDetailsViewModel = hiltViewModel()
        // collectAsState makes this composable recompose whenever the view model emits a new
        // state.
        val viewState = viewModel.viewState.collectAsState()
        val navEffect: Flow<ProductDetailsNavEffect> = viewModel.effect

        // A new Gson instance is created on every recomposition, and the argument string is
        // decoded again each time.
        val gson = Gson()
        val offerData = navBackStackEntry.arguments?.getString("product_details_args").getValueOrEmpty()
        // Gson returns null for an empty JSON string, so an empty argument leaves both offer and
        // rewardProductModel null. Callers must supply the JSON whenever origenPedidoWeb is set,
        // because both values are force-unwrapped below.
        val offer: ProductOfferType? =
            gson.fromJson(offerData, ProductOfferType::class.java)
        val rewardProductModel: RewardProductType? =
            gson.fromJson(offerData, RewardProductType::class.java)
        val storyOrigin = navBackStackEntry.arguments?.getString("product_details_origin_args")
            .getValueOrEmpty()
        val similarOfferData =
            navBackStackEntry.arguments?.getString("product_details_similar_offer_args").getValueOrEmpty()
        // toBoolean is case-insensitive and accepts only "true": "TRUE" gives true, while "", "1"
        // or "yes" give false.
        val similarOffer: Boolean = similarOfferData.toBoolean()
        val origenPedidoWeb = navBackStackEntry.arguments?.getString("origenPedidoWeb")
        // takeIf turns an empty string into null, so the destination receives a null source id
        // rather than "".
        val searchTerm = navBackStackEntry.arguments?.getString("searchTerm").getValueOrEmpty()
            .takeIf { it.isNotEmpty() }
        // The flag strings stay nullable and are parsed later with toBooleanStrictOrNull, which
        // accepts only exact "true" or "false". "True" or a missing value falls back to false.
        val isSuggestedReplacement =
            navBackStackEntry.arguments?.getString("isSuggestedReplacement")
        val isFromCheckout = navBackStackEntry.arguments?.getString("isFromCheckout")
        val isComingFromStockOutProductPDP =
            navBackStackEntry.arguments?.getString("isComingFromStockOutProductPDP")
        val eventBanners =
            navBackStackEntry.arguments?.getString("groupRules").getValueOrEmpty()
        val codeEvents =
            navBackStackEntry.arguments?.getString("codeEvents").getValueOrEmpty()
        // Without the origenPedidoWeb argument nothing is rendered beyond the toolbar changes made
        // above.
        if (origenPedidoWeb != null) {
            // viewState.value is cast to ProductDetailsViewState, and a state of any other type
            // would throw ClassCastException during composition.
            ProductDetailsDestination(
                productDetailsViewModel = viewModel,
                productDetailsViewState = (viewState.value as ProductDetailsViewState).productDetailsViewState,
                navEffect = navEffect,
                navController = navController,
                offerType = offer!!,
                pdpEventSection = storyOrigin,
                origenPedidoWeb = origenPedidoWeb,
                // The search term has no parameter of its own; it travels as the source id.
                sourceId = searchTerm,
                rewardType = rewardProductModel!!,
                // The route carries no reward flag, so a reward is neither active nor included.
                isRewardActive = false,
                isSuggested = isSuggestedReplacement?.toBooleanStrictOrNull() ?: false,
                isOutOfStock = isComingFromStockOutProductPDP?.toBooleanStrictOrNull() ?: false,
                includeReward = false,
                groupRules = eventBanners,
                codeEvent = codeEvents
            )
        }
    }
}
