/*
 * Hosts a Compose navigation graph using the caller's NavHostController and shared UI state. The
 * start destination comes from a MutableState, the content is padded at the top by
 * bottomBarHeight, and enter and exit transitions come from NoEnterTransition and
 * NoExitTransition. NavigationContentLambda builds the routes and receives the drawer, snackbar,
 * back-navigation flags, destination and coroutine scope.
 */
package com.oblavan.baseline.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.common.util.PaymentYiroDestination

import kotlinx.coroutines.CoroutineScope

import secret.NavigationContentLambda
import secret.NoEnterTransition
import secret.NoExitTransition

/**
 * Keeps no state of its own. Apart from startDestination, whose current value is read, each
 * MutableState is passed on as a holder so the graph builder can read and write the caller's
 * state.
 */
@Composable
fun NavigationHost(
    navController: NavHostController,
    startDestination: MutableState<String>,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    bottomBarHeight: Dp,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    showBackNavigation: MutableState<Boolean>,
    checkBackClickedFrom: MutableState<String>,
    yiroDestination: PaymentYiroDestination
) {
    // Reading startDestination.value during composition subscribes this composable to that state,
    // so changing it triggers recomposition.
    NavHost(
        navController = navController,
        startDestination = startDestination.value,
        modifier = Modifier.padding(top = bottomBarHeight),
        enterTransition = NoEnterTransition,
        exitTransition = NoExitTransition,
        builder = NavigationContentLambda(
            navController,
            baseComponentState,
            snackBarHostState,
            snackBarMessage,
            yiroDestination,
            drawerState,
            coroutineScope,
            showBackNavigation,
            checkBackClickedFrom
        )
    )
}
