/*
 * Turns a tap into an OpenExternalLink intent built from the current bonus data and hands it to
 * the supplied handler.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

private class BonusLinkOpener(
    private val onOpenLink: (BonusIntent.OpenExternalLink) -> Unit,
    private val bonusDataState: MutableState<BonusResponseData>
) : () -> Unit {
    override fun invoke() {
        // bonusDataState is read when invoked, so the latest value is used; a null flyerUrl
        // becomes an empty string.
        val openExternalLink = BonusIntent.OpenExternalLink(
            bonusDataState.value.flyerUrl ?: "",
            getValueOrEmpty(bonusDataState.value.filterName)
        )
        onOpenLink(openExternalLink)
    }
}
