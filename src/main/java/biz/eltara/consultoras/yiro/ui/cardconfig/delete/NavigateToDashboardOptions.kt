/*
 * Builds navigation options that pop the back stack up to the dashboard route, with the dashboard
 * entry itself removed via PopUpToInclusive.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.navigation.NavOptionsBuilder

import biz.eltara.consultoras.yiro.navigation.Screen

object NavigateToDashboardOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(Screen.Dashboard.route, PopUpToInclusive)
    }
}
