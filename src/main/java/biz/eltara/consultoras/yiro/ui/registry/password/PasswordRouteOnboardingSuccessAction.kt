/*
 * Callback that, on each call, navigates the held NavController to the onboarding success route.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.navigation.Screen

class PasswordRouteOnboardingSuccessAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.OnboardingSuccess.route)
    }
}
