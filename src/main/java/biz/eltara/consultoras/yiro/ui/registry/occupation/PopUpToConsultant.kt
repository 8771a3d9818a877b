/*
 * Navigation options block that pops the back stack up to the Consultant route and applies
 * PopUpToInclusive, so the Consultant entry itself is removed too.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.navigation.NavOptionsBuilder
import biz.eltara.consultoras.yiro.navigation.Screen

object PopUpToConsultant : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = Screen.Consultant.route,
            popUpToBuilder = PopUpToInclusive
        )
    }
}
