/*
 * Sets pop-up-to options to inclusive, so the target destination is popped along with those above
 * it.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
