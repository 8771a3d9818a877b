/*
 * Renders the bonuses PDP screen for already loaded data, passing the state and the intent
 * callback straight to BonusesPDPScreen.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.bonus.bonusespdp.view.BonusesPDPScreen

@Composable
fun BonusesPDPScreenContent(
    data: BonusesPDPViewStates.LoadedData,
    onAction: (BonusesPDPIntent) -> Unit,
) {
    BonusesPDPScreen(
        state = data,
        userIntent = onAction
    )
}
