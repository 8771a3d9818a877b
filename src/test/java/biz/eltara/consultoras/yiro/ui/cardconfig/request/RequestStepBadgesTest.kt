/*
 * Three Compose tests share one compose rule. The first renders RequestBoxComponent alone and asks
 * each step badge's text node for its layout, checking that no text overflows. The other two each
 * start their own stub backend, build RequestCardViewModel through requestCardViewModel, and mount
 * RequestCardRoute inside a NavHost. One clicks the request button and checks that, after the
 * confirmation delay, the dashboard is current with nothing behind it. The other presses back when
 * the request screen is the only destination and expects the activity to finish.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.request

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * "Solicitar tarjeta"'s three steps: each step's 28 dp badge shows its whole text (texts too long for it showed only
 * their first letter, "P", "P", "P"). A granted request leaves for the dashboard for good. Back, with nothing in the
 * wallet to go up to, leaves the wallet's activity.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestStepBadgesTest {
    /**
     * The rule hosts the content in a ComponentActivity, and setContent can be called only once
     * per test.
     */
    @get:Rule val compose = createComposeRule()

    @Test
    fun stepBadgesShowTheirWholeText() {
        compose.setContent { Column { RequestBoxComponent() } }
        val context: Context = ApplicationProvider.getApplicationContext()
        for (step in listOf(R.string.card_request_step_1, R.string.card_request_step_2, R.string.card_request_step_3)) {
            val badge = context.getString(step)
            val layouts = mutableListOf<TextLayoutResult>()
            // useUnmergedTree finds the badge's own text node instead of a merged parent.
            // GetTextLayoutResult then appends the layout the text was drawn with to the list.
            compose.onNodeWithText(badge, useUnmergedTree = true).fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            // single() fails if the action produced no layout or more than one; hasVisualOverflow
            // is true when the text was clipped.
            assertFalse(badge, layouts.single().hasVisualOverflow)
        }
    }

    /**
     * Builds the view model on a real repository over the wallet's cards data source, with an
     * analytics callback that ignores events.
     */
    private fun requestCardViewModel(wallet: WalletStack): RequestCardViewModel {
        val logger = LibraryModule.provideLogger()
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        return RequestCardViewModel(FetchRequestCardUseCase(RequestCardRepository(wallet.cardsDataSource, wallet.userRepository)),
            logger, SendEventUseCase(logger, analytics), GetPreviousSectionUseCase(NavigationSectionHelper(logger)))
    }

    @Test
    fun requestedCardLeavesItsScreenOffTheBackStack() {
        // The backend is started inside the test and stopped in finally, since this class has no
        // @After.
        val backend = StubBackend.start()
        try {
            val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
            wallet.logIn()
            val model = requestCardViewModel(wallet)
            // Assigned during composition and used only after setContent has run.
            lateinit var navController: NavHostController
            compose.setContent {
                navController = rememberNavController()
                NavHost(navController, startDestination = Screen.Dashboard.route) {
                    composable(Screen.Dashboard.route) {}
                    composable(Screen.RequestPhysicalCard.route) { RequestCardRoute(navController, {}, {}, model) }
                }
            }
            // Navigating on the UI thread puts the request screen above the dashboard start
            // destination.
            compose.runOnUiThread { navController.navigate(Screen.RequestPhysicalCard.route) }
            val button = ApplicationProvider.getApplicationContext<Context>().getString(R.string.card_request_button)
            // Also matching isEnabled makes the lookup fail if the button is present but disabled.
            compose.onNode(hasText(button) and isEnabled()).performSemanticsAction(SemanticsActions.OnClick)
            // The confirmation shows for 4 s, then the screen leaves for the dashboard.
            idleUntil { model.uiState.value.showBottomSheetModal }
            // The bottom sheet flag is the confirmation the route shows before it leaves.
            assertTrue(model.uiState.value.showBottomSheetModal)
            // Advances the main looper's clock past the 4 s delay, and waitForIdle then lets the
            // navigation recompose.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            compose.waitForIdle()
            assertEquals(Screen.Dashboard.route, navController.currentDestination?.route)
            // If broken: back from the dashboard returns to the request, which leaves for the dashboard again.
            assertNull(navController.previousBackStackEntry)
            // Resets the wallet's auth before the finally block stops the backend.
            wallet.auth.reset()
        } finally {
            backend.stop()
        }
    }

    @Test
    fun backWithNothingToGoUpToFinishesTheActivity() {
        val backend = StubBackend.start()
        try {
            // No login is needed here, since the test only presses back.
            val model = requestCardViewModel(WalletStack(backend, ApplicationProvider.getApplicationContext()))
            lateinit var activity: ComponentActivity
            compose.setContent {
                // Under createComposeRule the LocalContext is the hosting ComponentActivity; it is
                // captured for its back dispatcher and its isFinishing flag.
                activity = LocalContext.current as ComponentActivity
                val navController = rememberNavController()
                // With the request screen as start destination, the back stack has nothing under
                // it.
                NavHost(navController, startDestination = Screen.RequestPhysicalCard.route) {
                    composable(Screen.RequestPhysicalCard.route) { RequestCardRoute(navController, {}, {}, model) }
                }
            }
            // If broken, back re-dispatches to this screen's own BackHandler until the stack overflows.
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            // isFinishing becomes true only if the back press reached finish() on the activity.
            assertTrue(activity.isFinishing)
        } finally {
            backend.stop()
        }
    }
}
