/*
 * Sends one tracking event for a best-offer popup interaction through the use case. The event
 * label is picked from choice, and the event is keyed by the cuv values of the three offers. All
 * branches send the same modal name, type, actions and flag; only the event string differs.
 */
package secret

import com.oblavan.common.model.bestearnings.response.BestEarningOffer
import com.oblavan.common.model.bestearnings.response.EvaluatedOffer
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl

class BestOfferPopupAction(
    private val useCase: BestEarningsUseCaseImpl,
    private val currentOffer: EvaluatedOffer,
    private val secondOffer: EvaluatedOffer,
    private val bestOffer: BestEarningOffer,
    private val fromPopup: Boolean,
    private val choice: Int
) {
    operator fun invoke() {
        // Choice 0 sends "mejor oferta :: rechazar" and 1 sends "mejor oferta :: cerrar". Every
        // other value, negatives included, falls to the else branch.
        when (choice) {
            0 -> {
                // The modal name joins the current, second and best offer cuv values in that order
                // with " :: ". fromPopup is passed as isSlidingDrawerOpenEnv.
                useCase.trackBestEarningsEvent(
                    modalName = "${currentOffer.cuv} :: ${secondOffer.cuv} :: ${bestOffer.cuv}",
                    type = "mejor oferta",
                    actions = "select_popup",
                    isSlidingDrawerOpenEnv = fromPopup,
                    event = "mejor oferta :: rechazar"
                )
            }

            1 -> {
                useCase.trackBestEarningsEvent(
                    modalName = "${currentOffer.cuv} :: ${secondOffer.cuv} :: ${bestOffer.cuv}",
                    type = "mejor oferta",
                    actions = "select_popup",
                    isSlidingDrawerOpenEnv = fromPopup,
                    event = "mejor oferta :: cerrar"
                )
            }

            else -> {
                useCase.trackBestEarningsEvent(
                    modalName = "${currentOffer.cuv} :: ${secondOffer.cuv} :: ${bestOffer.cuv}",
                    type = "mejor oferta",
                    actions = "select_popup",
                    isSlidingDrawerOpenEnv = fromPopup,
                    event = "mejor oferta :: mostrar detalle"
                )
            }
        }

    }
}
