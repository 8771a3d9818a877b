/*
 * Opens the bonus conditions sheet. It sets a fixed title, converts the bonus's HTML conditions to
 * plain text for the body, and makes the sheet visible. Only after that does it report the view to
 * analytics with the bonus filter name.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

class ShowConditionsAction(
    private val titleState: MutableState<String>,
    private val textState: MutableState<String>,
    private val bonusDataState: MutableState<BonusResponseData>,
    private val sheetVisibleState: MutableState<Boolean>,
    private val onIntent: (BonusIntent) -> Unit,
) :
    (() -> Unit) {
    override fun invoke() {
        titleState.value = "Condiciones para ganarlo"
        // Only the plain text of the parsed HTML is kept, so any styling or links in the markup
        // are dropped.
        textState.value = AnnotatedString.Builder().apply {
            append(
                HtmlCompat.fromHtml(
                    bonusDataState.value.conditions.getValueOrEmpty(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }.toAnnotatedString().text
        sheetVisibleState.value = true
        onIntent(BonusIntent.ConditionsAnalytics(bonusDataState.value.filterName.getValueOrEmpty()))
    }
}
