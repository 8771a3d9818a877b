/*
 * Builds the main screen's Scaffold only from references passed into the constructor. The class
 * keeps no state of its own, so every recomposition works on the same MutableState objects, host
 * state, controller and view model. Each slot has its own composable: the top bar, the bottom
 * navigation bar, the snackbar host and the screen body. Several states are handed to more than
 * one slot, so a value written in one slot is read by another.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SystemSnackBarComponent
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

/**
 * Main screen scaffold with top bar, bottom bar, snackbar host, floating action button and content.
 */
class MainScreenContentLambda2(private val nestedScrollConnection: NestedScrollConnection,
                               private val showNavigation: Boolean,
                               private val componentState: BaseComponentState,
                               private val coroutineScope: CoroutineScope,
                               private val drawerState: DrawerState,
                               private val navController: NavHostController,
                               private val analytics: AnalyticsWrapper,
                               private val navigationData: NavigationData?,
                               private val mainViewModel: MainViewModel,
                               private val stringRepository: StringRepository,
                               private val drawerVisible: MutableState<Boolean>,
                               private val dialogState: MutableState<CountryDataPreferenceV2>,
                               private val paymentDialogState: MutableState<String>,
                               private val topBarHeight: Dp,
                               private val bannerState: MutableState<Float>,
                               private val consultoraUtils: ConsultoraUtils,
                               private val snackbarHostState: SnackbarHostState,
                               private val loadingState: MutableState<String>,
                               private val errorState: MutableState<String>,
                               private val paymentDestination: PaymentYiroDestination) {

    // Every argument below is passed by position, so the order must match each callee's parameter
    // list. paymentDialogState, loadingState and errorState are all MutableState<String>, so
    // putting two of them in the wrong order still compiles but wires the wrong state.
    @Composable
    operator fun invoke() {
        // nestedScroll passes scroll events from the content to nestedScrollConnection.
        // dialogState goes to both bars. drawerVisible and paymentDialogState go to the top bar
        // and the content. snackbarHostState and loadingState feed both the snackbar host and the
        // content. The content slot makes a new MainScreenContentLambda each time it runs and
        // forwards the inner paddingValues that Scaffold computes for the bars.
        Scaffold(modifier = Modifier.nestedScroll(nestedScrollConnection), topBar = {
            MainTopBarContent(showNavigation, componentState, coroutineScope, drawerState, navController,
                analytics, navigationData, mainViewModel, stringRepository, drawerVisible, dialogState,
                paymentDialogState
            )
        }, bottomBar = {
            BottomNavigationBarContent(componentState, showNavigation, navController, navigationData,
                topBarHeight, bannerState, consultoraUtils, dialogState, stringRepository, analytics
            )
        }, snackbarHost = {
            SystemSnackBarComponent(snackbarHostState, loadingState)
        }, floatingActionButton = {
            // No floating action button is defined for the main screen.
        }, content = { paddingValues ->
            MainScreenContentLambda(navController, errorState, componentState, drawerState, coroutineScope,
                snackbarHostState, loadingState, drawerVisible, paymentDialogState, paymentDestination
            ).invoke(paddingValues)
        })
    }
}
