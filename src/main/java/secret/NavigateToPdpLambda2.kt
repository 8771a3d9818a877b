/*
 * Builds a HomeNavEffect.NavigateToPDP from the product fields and similar-offer flag of a
 * card-click intent.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect
import kotlin.jvm.internal.Lambda

class NavigateToPdpLambda2(
    val intent: HomeIntent,
) : Lambda<HomeNavEffect>(0), Function0<HomeNavEffect> {

    override operator fun invoke(): HomeNavEffect {
        // Any HomeIntent other than NavigationOnCardClick makes this cast throw
        // ClassCastException.
        val intent = intent as HomeIntent.NavigationOnCardClick
        return HomeNavEffect.NavigateToPDP(
            intent.product.cuv,
            intent.product.codigoTipoEstrategia,
            intent.product.origenPedidoWeb,
            intent.product.index,
            intent.isSimilarOfferClicked,
        )
    }
}
