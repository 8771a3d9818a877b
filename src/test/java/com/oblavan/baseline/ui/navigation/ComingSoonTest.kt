/*
 * Mounts the coming-soon navigation graph in a bare NavHost whose start destination draws nothing.
 * It then navigates to the coming-soon route and checks two things: that the placeholder text is
 * displayed, and that the shared BaseComponentState shows its bottom bar again.
 */
package com.oblavan.baseline.ui.navigation

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** coming_soon_route (where the home and the order send what has no screen yet) shows "Muy pronto" over the bottom bar. */
@RunWith(AndroidJUnit4::class)
class ComingSoonTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun comingSoonRouteShowsThePlaceholder() {
        // The bar is hidden before composition, so the final assertion passes only if the
        // coming-soon destination turns it back on.
        val state = BaseComponentState().apply { hideBottomBar() }
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            val drawerState = rememberDrawerState(DrawerValue.Closed)
            val scope = rememberCoroutineScope()
            NavHost(navController, startDestination = "start") {
                composable("start") {}
                comingSoonNavGraph(navController, state, drawerState, scope)
            }
        }
        // Runs after setContent has assigned navController. The text lookup that follows waits for
        // the composition to settle before asserting.
        compose.runOnUiThread { navController.navigate(Destinations.ComingSoonDestination.route) }
        compose.onNodeWithText("Muy pronto").assertIsDisplayed()
        assertTrue(state.displayBottomNavigationBar.value)
    }
}
