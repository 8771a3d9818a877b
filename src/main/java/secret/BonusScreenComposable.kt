/*
 * Renders the bonus screen for a navigation entry. On every composition it hides the floating
 * action button, shows the menu toolbar with a bonus title and shows the bottom bar. It then
 * obtains the Hilt-provided BonusViewModel, observes its view state and effects, decodes the bonus
 * arguments from the back-stack entry and passes them to BonusScreenDestination. The drawer state,
 * nav controller and coroutine scope given at construction are passed through unchanged.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.bonus.navigation.BonusScreenDestination
import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.enums.ToolbarType
import kotlinx.coroutines.CoroutineScope

class BonusScreenComposable(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val baseComponentState: BaseComponentState,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // These chrome updates run before the view model is obtained, each time this composable
        // recomposes.
        hideFloatingActionButton(baseComponentState)
        with(CommonExtensions) {
            // The title uses the bonus text for the selected country's ISO code and falls back to
            // the global bonus text when that value is empty.
            val titleText = remoteAppContent.findCountrySpecificValue(
                CountryUtils.selectedCountry.value.isoCode.getValueOrEmpty()
            ).bonus.getValueOrEmpty().ifEmpty { remoteAppContent.global.bonus }
            displayToolbar(baseComponentState, ToolbarType.MenuAppBar, titleText)
            showBottomBar(baseComponentState)
            val viewModel = hiltViewModel<BonusViewModel>()
            // collectAsState makes this composable recompose when viewState changes, so the
            // destination receives the current bonusViewState.
            val viewStateReducer = viewModel.viewState.collectAsState()
            val viewEffects = viewModel.effect
            val context = LocalContext.current
            val bonusArgs = entry.arguments?.getString("bonuses_arg").getValueOrEmpty()
            // The bonuses_arg argument is parsed as JSON into BonusArgsDataModel, and only its
            // isClubBrillante flag is used below.
            val bonusData = Gson().fromJson(bonusArgs, BonusArgsDataModel::class.java)
            BonusScreenDestination(
                viewModel,
                viewStateReducer.value.bonusViewState,
                viewEffects,
                navController,
                drawerState,
                scope,
                bonusData.isClubBrillante
            )
        }

    }
}
