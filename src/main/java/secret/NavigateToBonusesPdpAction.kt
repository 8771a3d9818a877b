/*
 * Invoking it sends onIntent a NavigateToBonusesPDPScreen intent carrying the prize's parent code,
 * passed through getValueOrEmpty first.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.getValueOrEmpty

internal class NavigateToBonusesPdpAction(private val onIntent: (BonusesPDPIntent) -> Unit, private val prizeDetails: Prizes): () -> Unit
{override fun invoke(){ onIntent(
BonusesPDPIntent.NavigateToBonusesPDPScreen(
prizeDetails.prizeCodeParent.getValueOrEmpty()
))}}
