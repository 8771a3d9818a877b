/*
 * Renders the quick view destination of a navigation graph. It hides the bottom bar and the
 * floating action button on the shared component state, shows a default toolbar with an empty
 * title, then gets a Hilt-provided view model. The order item is rebuilt with Gson from a JSON
 * string argument, and its description and label fields are URL-decoded. The view model's state
 * and effects, the nav controller, the item and an index taken from a second argument all go to
 * QuickViewDestination.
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
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.replaceEscapeChars
import com.oblavan.order.quickview.intent.QuickViewNavEffect
import com.oblavan.order.quickview.navigation.QuickViewDestination
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.Flow

/**
 * Content of the quick view destination in the navigation graph.
 *
 * @property state component state whose bars and toolbar are set up for this screen
 * @property navController controller handed to the quick view screen
 */
class QuickViewNavGraphLambda(
    private val state: BaseComponentState,
    private val navController: NavHostController
) {

    /**
     * Shows the quick view screen for the order item passed in the back stack arguments.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // These three calls use the constructor's component state, because they run before the
        // local state below shadows that name.
        hideBottomBar(baseComponentState=state)
        hideFloatingActionButton(baseComponentState=state)
        displayToolbar(baseComponentState=state,
            toolbarType = ToolbarType.DefaultAppBar,
            title = ""
        )

        val viewModel: QuickViewViewModel = hiltViewModel()

        // Collecting the flow as state makes this composable recompose whenever the view model's
        // view state changes.
        val state = viewModel.viewState.collectAsState()
        val intents: Flow<QuickViewNavEffect> = viewModel.effect
        // Gson parses the quick_view_args string into an OrderListItem. If parsing yields null,
        // the non-null assertion passed to QuickViewDestination throws.
        val quickViewModel = Gson().fromJson(
            with(CommonExtensions) {
                backStackEntry.arguments?.getString("quick_view_args").getValueOrEmpty()
            },
            OrderListItem::class.java
        )

        quickViewModel.apply {
            // Escape characters are replaced first. URL decoding then turns percent sequences and
            // plus signs back into characters. A null field stays null.
            descripcionProd = descripcionProd?.replaceEscapeChars()?.let {
                URLDecoder.decode(
                    it,
                    StandardCharsets.UTF_8.toString()
                )
            }
            etiquetaProducto = etiquetaProducto?.replaceEscapeChars()?.let {
                URLDecoder.decode(
                    it,
                    StandardCharsets.UTF_8.toString()
                )
            }
        }

        val quickViewViewStates = state.value.quickViewViewState

        // When this order id argument is present it must be numeric, because toInt throws on any
        // other text. When it is absent, Int.emptyValue() is passed as the index.
        val pedidoId = backStackEntry.arguments?.getString("quick_view_pedido_id_args")

        QuickViewDestination(
            quickViewModel = viewModel,
            quickViewState = quickViewViewStates,
            navEffect = intents,
            navController = navController,
            orderListItem = quickViewModel!!,
            index = pedidoId?.toInt() ?: Int.emptyValue()
        )
    }
}
