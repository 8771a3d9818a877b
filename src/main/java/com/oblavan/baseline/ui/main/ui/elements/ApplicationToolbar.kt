/*
 * Draws the app's top bar by branching on the toolbar type held in baseComponentState, with each
 * branch showing a different bar and the NoAppBar branch showing nothing. The back-button branch
 * shows a titled header that pops the back stack. The menu branch's icon either pops the back
 * stack or opens the navigation drawer, depending on the caller-owned showBackNavigation flag. The
 * default branch decides per country from remote navigation data whether to show the notification
 * and cart actions, triggers the unread-notification check, and wires its actions to navigation.
 */
package com.oblavan.baseline.ui.main.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import secret.NotificationNavigateAction
import secret.OpenSearchAction

/**
 * The MutableState parameters belong to the caller: showBackNavigation is both read and cleared
 * here, and selectedCountry is only read, for its isoCode.
 */
@Composable
fun ApplicationToolBar(
    baseComponentState: BaseComponentState,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavController,
    analyticsWrapper: AnalyticsWrapper,
    data: NavigationData?,
    viewModel: MainViewModel,
    stringRepository: StringRepository,
    showBackNavigation: MutableState<Boolean>,
    selectedCountry: MutableState<CountryDataPreferenceV2>,
    checkBackClickedFrom: MutableState<String>
) {

    // Each branch calls remember on its own, so switching the toolbar type drops that branch's
    // remembered search text.
    when (baseComponentState.toolbarType.value) {
        is ToolbarType.BackButtonAppBar -> {
            Row(
                modifier = Modifier.padding(couple_internal_spacing),
                horizontalArrangement = Arrangement.Start) {
                // popBackStack returns false and stays put when there is no earlier destination to
                // return to.
                HeaderComponent(
                    title = baseComponentState.toolbarTitle.value,
                    onBackButtonClick = {
                        navController.popBackStack()
                    }
                )
            }
        }

        is ToolbarType.MenuAppBar -> {
            // This state lives only while the menu type is showing. It is separate from the
            // default branch's own txtSearch.
            val txtSearch = remember { mutableStateOf("") }
            val isSearchInProgress = remember { mutableStateOf(false) }

            AppToolBarBack(
                searchQuery = txtSearch,
                searchPlaceholder = "",
                title = baseComponentState.toolbarTitle.value,
                showTitle = true,
                showActions = true,
                isSearchEnabled = false,
                iconRes = R.drawable.ic_hamburger_menu,
                showNavigationIcon = true,
                onExtraClick = {
                    // While a search is shown the icon navigates back instead of opening the drawer
                    if (showBackNavigation.value) {
                        // The flag is cleared before popping, so the next tap opens the drawer
                        // unless something sets the flag again.
                        showBackNavigation.value = false
                        navController.popBackStack()
                    } else {
                        // DrawerState.open is a suspend call that animates the drawer, so it is
                        // launched on the caller's scope instead of run inline.
                        coroutineScope.launch { drawerState.open() }
                    }
                },

                )
        }

        is ToolbarType.DefaultAppBar -> {
            // This is true only when topBar has an entry with id "notification" whose
            // visibilityByCountry map holds true for the selected isoCode. Null data, a missing
            // entry, a missing country key or false all give false. For example, a map of {"MX":
            // true} with isoCode "AR" gives null, and null == true is false, so the action is
            // hidden.
            val isNotificationVisible =
                data?.topBar?.find { it?.id == "notification" }?.visibilityByCountry?.get(
                    selectedCountry.value.isoCode
                ) == true
            // This uses the same lookup and the same false-by-default rule, applied to the entry
            // with id "cart".
            val isCartVisible = data?.topBar?.find { it?.id == "cart" }?.visibilityByCountry?.get(
                selectedCountry.value.isoCode
            ) == true

            val txtSearch = remember { mutableStateOf("") }
            // The placeholder is looked up by key on every recomposition of this branch.
            val placeHolder = stringRepository.getStringResource("searchBarPlaceholder")
            val isSearchInProgress = remember { mutableStateOf(false) }
            // The unread badge comes from the shared holder in CommonUtils, not from the view
            // model's return value.
            val isUnread = CommonUtils.isNotificationUnread.value
            // The unread check runs once the session has its token: the bar shows after the login.
            LaunchedEffect(Unit) { viewModel.performAction(MainIntent.CheckUnreadNotifications) }

            // The menu icon opens the drawer just as the menu branch does. The second action goes
            // to the profile route, and the cart action goes to PedidoDestination.
            AppToolBar(
                analyticsWrapper = analyticsWrapper,
                onMenuClick = {
                    coroutineScope.launch { drawerState.open() }
                },
                onNotificationClick = NotificationNavigateAction(navController),
                onActionTwo = {
                    navController.navigate(Destinations.ProfileDestination.route)
                },
                searchQuery = txtSearch,
                searchPlaceholder = placeHolder,
                showNotification = isNotificationVisible,
                isNotificationUnread = isUnread,
                // AppToolBar's isSearchVisible is what shows its cart action.
                isSearchVisible = isCartVisible,
                // Focusing the search field opens the search landing page.
                onSearchClicked = OpenSearchAction(navController, analyticsWrapper),
                onCartClick = {
                    navController.navigate(Destinations.PedidoDestination.route)
                },
            )

        }

        is ToolbarType.NoAppBar -> {
        }
    }
}
