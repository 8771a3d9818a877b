/*
 * Navigates the held NavController to the PoliticExposed route each time it is invoked, passing no
 * extra navigation options such as back-stack popping.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.navigation.Screen

class NavigateToPoliticExposed(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.PoliticExposed.route)
    }
}
