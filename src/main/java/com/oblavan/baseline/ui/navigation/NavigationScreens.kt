package com.oblavan.baseline.ui.navigation

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.oblavan.caminobrillante.navigation.CaminoBrillanteAllProductsDestination
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.view.extra.CommonScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The "coming soon" placeholder: the bottom bar stays, the floating button goes.
 */
@Composable
fun NavScreen(baseComponentState: BaseComponentState) {
    baseComponentState.showBottomBar()
    baseComponentState.hideFloatingActionButton()
    CommonScreen("Muy pronto")
}

/**
 * The liquidation placeholder, shown without the bottom bar and the floating button.
 */
@Composable
fun LiquidationNavScreen(baseComponentState: BaseComponentState) {
    baseComponentState.hideBottomBar()
    baseComponentState.hideFloatingActionButton()
    CommonScreen("Liquidation")
}

/**
 * All products of the loyalty path, with the same bars and title as the Camino Brillante screen.
 */
@Composable
fun CaminoBrillanteViewAllProductRoute(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    hideFloatingActionButton(baseComponentState)
    displayToolbar(baseComponentState, ToolbarType.MenuAppBar, "Camino Brillante")
    showBottomBar(baseComponentState)
    val viewModel = hiltViewModel<CaminoBrillanteViewModel>()
    val viewState = viewModel.viewState.collectAsState()
    CaminoBrillanteAllProductsDestination(
        viewModel,
        viewState.value.brillanteViewState,
        viewModel.effect,
        navController,
        drawerState,
        coroutineScope
    )
}
