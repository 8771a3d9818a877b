/*
 * Deferred factory that builds a HomeNavEffect.OpenPLPScreen effect from the stored search
 * argument model and the offer event's id, read when invoked.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.intent.HomeNavEffect

class OpenPlpEffectFactory2(
    private val model: SLPArgumentDataModel,
    private val event: OfferEvent
) : Function0<HomeNavEffect> {
    override fun invoke(): HomeNavEffect = HomeNavEffect.OpenPLPScreen(
        model,
        event.id
    )
}
