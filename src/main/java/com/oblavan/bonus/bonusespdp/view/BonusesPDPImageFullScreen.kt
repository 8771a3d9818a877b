/*
 * Shows the prize's single image full screen. The system back press invokes an object built by
 * BonusesFullScreenImageClick, and the screen's own back control gets one from
 * FullScreenImageClick. Both are built from userIntent and the same state.
 */
package com.oblavan.bonus.bonusespdp.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CommonProductImageScreen
import com.oblavan.core.utils.getValueOrEmpty
import secret.BonusesFullScreenImageClick
import secret.FullScreenImageClick

@Composable
fun BonusesPDPImageFullScreen(
    state: BonusesPDPViewStates.FullScreenImage,
    userIntent: (BonusesPDPIntent) -> Unit
) {
    // Back presses are intercepted while this composable is shown; the trailing call invokes the
    // object as soon as it is built, so each press creates a new one.
    BackHandler {
        BonusesFullScreenImageClick(userIntent, state)()
    }
    // A null image becomes the empty value, so the list always has exactly one entry and
    // selectedIndex 0 stays in range.
    val prizeCodeParentSelected = state.data.prizeImage.getValueOrEmpty()
    CommonProductImageScreen(
        listOf(prizeCodeParentSelected),
        selectedIndex = 0,
        onBackClick = FullScreenImageClick(userIntent, state),
        isVisible = false,
        onCartClick = {}
    )
}
