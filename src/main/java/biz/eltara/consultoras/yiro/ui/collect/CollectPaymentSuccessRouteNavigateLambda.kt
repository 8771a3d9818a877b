/*
 * Navigation options callback that pops the back stack to the dashboard route, with the pop
 * settings supplied by CollectPaymentSuccessRoutePopUpLambda.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.navigation.NavOptionsBuilder

import biz.eltara.consultoras.yiro.navigation.Screen

object CollectPaymentSuccessRouteNavigateLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) = navigate.run {
        popUpTo(Screen.Dashboard.route, CollectPaymentSuccessRoutePopUpLambda)
    }
}
