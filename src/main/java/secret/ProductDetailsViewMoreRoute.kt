/*
 * Composable navigation entry for the "view more" product details screen. On each composition it
 * hides the bottom bar and floating button and shows the default toolbar with an empty title. It
 * then reads a flag and a JSON payload from the back stack entry's arguments and parses the
 * payload into Components. Every detail's title, description and key, and the commercial name, has
 * escape characters replaced and is then URL-decoded. The cleaned payload, a Hilt view model and
 * the nav controller go to the destination composable.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.Detalle
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.core.utils.replaceEscapeChars
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.pdpviewmore.navigation.ProductDetailsViewMoreDestination

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class ProductDetailsViewMoreRoute(
    private val state: BaseComponentState,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // These chrome settings run on every recomposition, before the arguments are parsed.
        hideBottomBar(state)
        hideFloatingActionButton(state)
        displayToolbar(
            state,
            ToolbarType.DefaultAppBar,
            ""
        )
        // The flag is false when the arguments are missing or the key is absent, and it is later
        // passed as showPrices.
        val isFromAccount =
            entry.arguments?.getBoolean("product_view_more_toolbar_args").getValueOrFalse()
        // A new Gson instance parses the JSON argument on every composition.
        val productDetailsPayload = Gson().fromJson(
            entry.arguments?.getString("product_view_more_args").getValueOrEmpty(),
            Components::class.java
        )

        // Each section's details are rebuilt as new Detalle objects, so a section whose details
        // are null ends up with an empty list.
        productDetailsPayload.secciones?.forEach { sections ->
            val detailsList = mutableListOf<Detalle>()
            // Escape characters are replaced first, then the text is URL-decoded as UTF-8, so
            // "Agua%20mineral+fria" becomes "Agua mineral fria".
            sections?.detalles?.forEach { detalle ->
                detailsList.add(
                    Detalle(
                        title = URLDecoder.decode(
                            detalle.title?.replaceEscapeChars().getValueOrEmpty(), StandardCharsets.UTF_8.toString()
                        ),
                        description = URLDecoder.decode(
                            detalle.description?.replaceEscapeChars().getValueOrEmpty(), StandardCharsets.UTF_8.toString()
                        ),
                        key = URLDecoder.decode(
                            detalle.key?.replaceEscapeChars().getValueOrEmpty(), StandardCharsets.UTF_8.toString()
                        ),
                    )
                )
            }
            // This writes into the parsed payload object, which is then handed to the destination.
            sections?.detalles = detailsList
        }

        // The commercial name goes through the same replace-then-decode steps as the detail
        // fields.
        productDetailsPayload.nombreComercial = URLDecoder.decode(productDetailsPayload.nombreComercial?.replaceEscapeChars().getValueOrEmpty(),
            StandardCharsets.UTF_8.toString())
        // The view model comes from Hilt, and its effect property is passed on as the navigation
        // effect.
        val productDetailsViewModel: ProductDetailsViewModel = hiltViewModel()
        ProductDetailsViewMoreDestination(
            productDetailsViewModel = productDetailsViewModel,
            navEffect = productDetailsViewModel.effect,
            navController = navController,
            showPrices = isFromAccount,
            components = productDetailsPayload,
        )
    }
}
