/*
 * Packs many parameterless click handlers into one Function0. Each instance pairs a MutableState
 * with an index, and invoke runs the action chosen by that index. Some actions write state.value
 * directly. Others go through imported accessor functions that read and write the same state.
 * Indices 0 to 28 each have their own branch, and any other index falls to the last one. The index
 * must match the type held in state, because several branches cast or convert its value.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.`_access$TooltipPopup$lambda$1`
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.`_access$TooltipPopup$lambda$2`
import com.oblavan.capabilities.presentation.reusableComponents.web.`_access$ChromeCustomTabWebView$lambda$2`
import com.oblavan.clients.clients.presentation.view.`_access$AddClientScreen$lambda$5`
import com.oblavan.clients.clients.presentation.view.`_access$AddClientDialog$lambda$29`
import com.oblavan.home.pdp.view.`_access$ProductDetailScreen$lambda$7`
import com.oblavan.home.search.view.`_access$SearchLandingScreen$lambda$2`
import com.oblavan.home.search.view.`_access$SearchLandingScreen$lambda$11`
import com.oblavan.home.search.view.elements.`_access$MiniSLPCard$lambda$4`
import com.oblavan.home.search.view.elements.`_access$MiniSLPCard$lambda$5`
import com.oblavan.home.view.home.`_access$FestivalLandingPage$lambda$1`
import com.oblavan.home.view.home.`_access$FestivalLandingPage$lambda$2`
import com.oblavan.home.view.home.components.`_access$ConsultantInfoIndependentDebtComponent$lambda$30$lambda$7`
import com.oblavan.home.view.home.components.`_access$ConsultantInfoIndependentDebtComponent$lambda$30$lambda$8`
import com.oblavan.offers.view.`_access$OfferScreen$lambda$5`

/**
 * The state is shared with whoever built the instance, so writes made here are seen there; the
 * index is fixed at construction.
 */
class ClickActions(private val state: MutableState<Any?>, val index: Int): Function0<Unit> {

    override fun invoke() {
        when (index) {
            // The cast throws if state holds null or a non-Boolean; indices 12 and 25 toggle the
            // same way.
            0 -> state.value = !(state.value as Boolean)
            // Toggles by reading the current flag through one accessor and writing its negation
            // through the other; index 2 does exactly the same.
            1 -> `_access$TooltipPopup$lambda$2`(state, !`_access$TooltipPopup$lambda$1`(state))
            2 -> `_access$TooltipPopup$lambda$2`(state, !`_access$TooltipPopup$lambda$1`(state))
            3 -> `_access$ChromeCustomTabWebView$lambda$2`(state, false)
            4 -> `_access$AddClientScreen$lambda$5`(state, false)
            5 -> `_access$AddClientScreen$lambda$5`(state, false)
            6 -> `_access$AddClientScreen$lambda$5`(state, true)
            7 -> `_access$AddClientDialog$lambda$29`(state, false)
            // Stores a Pair of two false values, so readers of this state must expect a Pair
            // rather than a Boolean.
            8 -> state.value = (false to false)
            9 -> state.value = true
            10 -> `_access$ProductDetailScreen$lambda$7`(state, false)
            11 -> `_access$ProductDetailScreen$lambda$7`(state, false)
            12 -> state.value = !(state.value as Boolean)
            13 -> `_access$SearchLandingScreen$lambda$2`(state, true)
            14 -> `_access$SearchLandingScreen$lambda$11`(state, true)
            // Writes back the current value converted to Int and then to text; indices 16 and 17
            // add one, so a read of 4 writes "5".
            15 -> `_access$MiniSLPCard$lambda$5`(state, `_access$MiniSLPCard$lambda$4`(state).toInt().toString())
            16 -> `_access$MiniSLPCard$lambda$5`(state, (`_access$MiniSLPCard$lambda$4`(state).toInt() + 1).toString())
            17 -> `_access$MiniSLPCard$lambda$5`(state, (`_access$MiniSLPCard$lambda$4`(state).toInt() + 1).toString())
            // Indices 18 and 19 reset the text to "1" whatever the current value is.
            18 -> `_access$MiniSLPCard$lambda$5`(state, "1")
            19 -> `_access$MiniSLPCard$lambda$5`(state, "1")
            20 -> `_access$FestivalLandingPage$lambda$2`(state, !`_access$FestivalLandingPage$lambda$1`(state))
            21 -> state.value = true
            22 -> state.value = false
            23 -> `_access$ConsultantInfoIndependentDebtComponent$lambda$30$lambda$8`(state, !`_access$ConsultantInfoIndependentDebtComponent$lambda$30$lambda$7`(state))
            24 -> state.value = false
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = false
            27 -> state.value = false
            // Index 28 sets true; the else branch after it catches every other index, negatives
            // included, and passes true to the OfferScreen accessor.
            28 -> state.value = true
            else -> `_access$OfferScreen$lambda$5`(state, true)
        }
    }

}
