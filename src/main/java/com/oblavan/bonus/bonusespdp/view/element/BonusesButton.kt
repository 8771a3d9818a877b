/*
 * Renders the full-width action button for one prize on the bonus level screen. It first picks the
 * button text, then the button's style and click behaviour, from the prize's remittance flag, the
 * level state and which prizes are selected. All labels come from the screen data model, and only
 * the primary-coloured button reports a click, passing the label it shows to onClick.
 */
package com.oblavan.bonus.bonusespdp.view.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes

@Composable
fun BonusesButton(
    prize: Prizes,
    onClick: (String) -> Unit,
    bonusesDataModel: BonusesPDPScreenDataModel,
) {
    // Only an explicit false counts as disabled; a null remittanceEnabled is treated like true
    // here and in the styling check below.
    val buttonLabel = if (prize.remittanceEnabled == false) {
        bonusesDataModel.notAvailableButtonLabel
    } else {
        when (bonusesDataModel.levelState) {
            BonusesLevelStateEnum.PREVIOUS_LEVEL -> bonusesDataModel.levelCompleteButtonLabel
            BonusesLevelStateEnum.NEXT_LEVEL -> bonusesDataModel.missingPointsButtonLabel
            BonusesLevelStateEnum.CURRENT_LEVEL -> {
                // This scans the whole prize list, not just this prize, so once any prize at the
                // current level has selectedPrizes equal to 1, every unselected card shows the
                // change label instead of the choose label.
                val userHasPrize =
                    bonusesDataModel.prizeList.any { it.selectedPrizes == 1 }
                if (userHasPrize)
                    bonusesDataModel.changeOptionButtonLabel
                else
                    bonusesDataModel.chooseOptionButtonLabel
            }
        }
    }

    if (bonusesDataModel.levelState == BonusesLevelStateEnum.CURRENT_LEVEL &&
        prize.remittanceEnabled != false
    ) {
        // Example: at the current level with this prize selected, the green check button with
        // selectedButtonLabel appears and its click does nothing; with another prize selected, a
        // primary button labelled changeOptionButtonLabel appears.
        if (prize.selectedPrizes == 1) {
            AppButtonWithIcon(
                modifier = Modifier.fillMaxWidth(),
                buttonTitle = bonusesDataModel.selectedButtonLabel,
                iconRes = R.drawable.ic_check_circle,
                customColor = text_success_green,
                startColor = light_green,
                onClickListener = {},
            )
        } else {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonLabel,
                containerColor = primary,
                onClick = { onClick(buttonLabel) },
            )
        }
    } else {
        // Previous or next level, or remittance disabled, gives a grey button with the computed
        // label and a no-op click.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonLabel,
            containerColor = text_light_grey,
            onClick = {},
        )
    }
}
