/*
 * Draws the frequent-questions screen for its destination. FrequentQuestionsRoute receives only
 * the navigation controller, since this destination holds no bottom-sheet callbacks.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsRoute

class FrequentQuestionsDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        FrequentQuestionsRoute(
            navController = navController
        )

    }
}
