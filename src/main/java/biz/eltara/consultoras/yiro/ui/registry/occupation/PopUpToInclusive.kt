/*
 * Marks a popUpTo as inclusive, so the target destination is popped along with the entries above
 * it.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
