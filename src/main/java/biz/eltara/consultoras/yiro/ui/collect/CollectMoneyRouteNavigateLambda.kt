/*
 * Navigation options callback that pops the back stack up to the dashboard route, configuring that
 * pop through PopUpToInclusiveBuilder.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.navigation.NavOptionsBuilder

import biz.eltara.consultoras.yiro.navigation.Screen

object CollectMoneyRouteNavigateLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) = navigate.run {
        popUpTo(Screen.Dashboard.route, PopUpToInclusiveBuilder)
    }
}
