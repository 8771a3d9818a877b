/*
 * Click handler for the bonus conditions panel. It sets the heading, turns the bonus's HTML
 * conditions into plain text, shows the panel and reports an analytics intent carrying the bonus
 * filter name. Every value it writes goes into caller-owned MutableState, so the screen recomposes
 * with the new values.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.text.HtmlCompat
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

class BonusConditionsClick(
    private val title: MutableState<String>,
    private val conditionsText: MutableState<String>,
    private val bonusData: MutableState<BonusResponseData>,
    private val conditionsVisible: MutableState<Boolean>,
    private val onAnalytics: (BonusIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        title.value = "Condiciones para ganarlo"
        val html = buildAnnotatedString {
            append(
                HtmlCompat.fromHtml(
                    bonusData.value.conditions.getValueOrEmpty(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }
        // Only the characters are kept; any styling produced by the parsed HTML is discarded here.
        conditionsText.value = html.text
        conditionsVisible.value = true
        onAnalytics(BonusIntent.ConditionsAnalytics(bonusData.value.filterName.getValueOrEmpty()))
    }
}
