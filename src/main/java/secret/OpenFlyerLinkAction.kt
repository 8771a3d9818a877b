/*
 * Builds an OpenExternalLink intent from the current bonus state and passes it to the link-click
 * callback.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

class OpenFlyerLinkAction(
    val onLinkClick: (BonusIntent) -> Unit,
    val bonusState: MutableState<BonusResponseData>
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the latest values are sent; a null flyerUrl becomes
        // an empty string.
        val intent = BonusIntent.OpenExternalLink(
            bonusState.value.flyerUrl ?: "",
            getValueOrEmpty(bonusState.value.filterName)
        )
        onLinkClick(intent)
    }
}
