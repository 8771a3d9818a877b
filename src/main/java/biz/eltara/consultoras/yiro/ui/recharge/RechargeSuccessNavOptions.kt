package biz.eltara.consultoras.yiro.ui.recharge

import androidx.navigation.NavOptionsBuilder
import biz.eltara.consultoras.yiro.navigation.Screen

/** Navigation options that pop the back stack up to and including the dashboard. */
object RechargeSuccessNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Inclusive also pops the Dashboard entry itself, not just the screens above it.
        navigate.popUpTo(Screen.Dashboard.route) {
            inclusive = true
        }
    }
}
