/*
 * Checks where the registration's success screen leads, on a NavHost shaped like the wallet's
 * graph. The graph has a splash, an onboarding nested graph that ends on the success screen, and a
 * login nested graph. Only the success screen has real content: SuccessScreenRoute with a real
 * SuccessScreenViewModel. The test navigates into onboarding and onto the success screen, then
 * moves the Compose clock ahead so the screen's own timed navigation runs. The login must end up
 * current, with the splash directly behind it, which shows the onboarding entries were removed
 * from the back stack.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Registering, the end: the success screen moves on by itself to the login, and the registration is gone from the
 * back stack (back from the login returns to the splash, as after any wallet opening), on the wallet's own routes.
 */
@RunWith(AndroidJUnit4::class)
class RegistrationSuccessTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun successScreenLeadsToTheLogin() {
        val logger = LibraryModule.provideLogger()
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // Built outside setContent, so recomposition does not recreate it; the route receives it
        // directly, without any injection.
        val model = SuccessScreenViewModel(SendEventUseCase(logger, analytics), GetPreviousSectionUseCase(NavigationSectionHelper(logger)))
        // Assigned inside composition; it is read only after setContent has run, which lateinit
        // requires.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            // The wallet's graph (navigation/NavigationRoutes.kt) as the registration reaches its last screen.
            NavHost(navController, startDestination = Screen.Splash.route) {
                // Left empty: the test observes the back stack, not what is drawn.
                composable(Screen.Splash.route) {}
                // Navigating to this graph's route lands on its start destination, CreatePassword.
                navigation(startDestination = Screen.CreatePassword.route, route = Graph.Onboarding.route) {
                    composable(Screen.CreatePassword.route) {}
                    composable(Screen.OnboardingSuccess.route) { SuccessScreenRoute(navController, model) }
                }
                navigation(startDestination = Screen.Login.route, route = Graph.Login.route) {
                    composable(Screen.Login.route) { Text("login") }
                }
            }
        }
        // Each navigate runs on the UI thread. After both calls the stack is splash, the
        // onboarding graph with CreatePassword, and then OnboardingSuccess above it.
        compose.runOnUiThread { navController.navigate(Graph.Onboarding.route) }
        compose.runOnUiThread { navController.navigate(Screen.OnboardingSuccess.route) }
        // Advances Compose's main clock 5000 ms without real waiting, enough for the success
        // screen's timed navigation to fire.
        compose.mainClock.advanceTimeBy(5000)
        compose.waitForIdle()
        assertEquals(Screen.Login.route, navController.currentDestination?.route)
        // If the onboarding entries had stayed, the entry behind the login would be
        // OnboardingSuccess, not the splash.
        assertEquals(Screen.Splash.route, navController.previousBackStackEntry?.destination?.route)
    }
}
