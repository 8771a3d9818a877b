package secret

import unnamed.ActionWrapper
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

internal class SpecialOfferAddToCartLambda(
    val function: Function4<Any?, Any?, List<*>, Function0<Unit>, Unit>,
    val product: SpecialOfferedProduct,
    val bindingMode: Int,
) : Function3<Int, List<*>, Function0<Unit>, Unit> {

    // Schaltet zwischen direkter Angebotsbindung und einer Form um, bei der Leistungsargument und Produkt vertauscht sind.
    override fun invoke(performanceId: Int, locations: List<*>, onSuccess: Function0<Unit>) {
        // Mode 0 and any unknown mode pass the performance id first. Mode 1 swaps it with the
        // product and wraps onSuccess in ActionWrapper with 18.
        when (bindingMode) {
            0 -> function(
                performanceId,
                product,
                locations,
                onSuccess,
            )

            1 -> function(
                product,
                performanceId,
                locations,
                ActionWrapper(
                    onSuccess,
                    18,
                ),
            )

            else -> function(performanceId, product, locations, onSuccess)
        }
    }
}
