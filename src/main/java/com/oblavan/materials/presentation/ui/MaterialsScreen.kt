/*
 * Builds the materials screen inside a modal navigation drawer that starts closed. Each confirmed
 * move of the drawer to Closed sends MaterialsIntent.CancelFiltersChanges. The coroutine scope,
 * drawer state and a lazy list state for the drawer content are remembered here. They are then
 * passed down to the drawer content and the scaffold body.
 */
package com.oblavan.materials.presentation.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import secret.MaterialsScreenContent
import secret.MaterialsScreenLambda
import secret.MaterialsTopBarContent

@Composable
fun MaterialsScreen(
    userIntent: (MaterialsIntent) -> Unit,
    state: MaterialsViewStates.LoadedData,
    onOpenDrawer: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Remembered with userIntent as key, so the drawer state keeps the same callback until the
    // intent handler changes.
    val onDrawerStateChange: (DrawerValue) -> Boolean = remember(userIntent) {
        {
            if (it == DrawerValue.Closed) {
                userIntent(MaterialsIntent.CancelFiltersChanges)
            }
            // Returning true accepts every state change, so the callback only observes and never
            // blocks opening or closing.
            true
        }
    }

    // The drawer state calls onDrawerStateChange to confirm each state change it makes.
    val drawerState = rememberDrawerState(
        initialValue = DrawerValue.Closed,
        confirmStateChange = onDrawerStateChange
    )

    // Hoisted here so the drawer list keeps its scroll position while the drawer content
    // recomposes.
    val drawerListState = rememberLazyListState()

    // Scope, drawerState and userIntent reach both the drawer content and the scaffold body, while
    // onOpenDrawer goes only to the top bar.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            MaterialsScreenLambda(state, drawerListState, drawerState, userIntent, scope)()
        },
        content = {
            Scaffold(
                topBar = { MaterialsTopBarContent(1, userIntent, onOpenDrawer) },
                content = { MaterialsScreenContent(it, state, userIntent, scope, drawerState, context) }
            )
        }
    )
}
