/*
 * popUpTo setup that also removes the target destination itself from the back stack.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveBuilder : Function1<PopUpToBuilder, Unit> {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = true
    }
}
