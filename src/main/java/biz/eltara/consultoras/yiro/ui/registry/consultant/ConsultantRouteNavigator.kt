/*
 * Makes navigation usable as a String callback: each route string passed in goes straight to the
 * NavController given at construction.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.navigation.NavController

private class ConsultantRouteNavigator(private val navController: NavController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
