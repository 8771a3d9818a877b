/*
 * Pop settings that make popUpTo remove its target route as well as the entries above it.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.navigation.PopUpToBuilder

object CollectPaymentSuccessRoutePopUpLambda : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) = popUpTo.run {
        inclusive = true
    }
}
