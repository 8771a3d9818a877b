/*
 * Renders every ErrorContentScreen variant for visual inspection, with each action callback left
 * as a no-op.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.errors

import androidx.compose.runtime.Composable

/**
 * Calls ErrorScreen once per variant, covering all eight objects, so a newly added variant has to
 * be listed here by hand.
 */
private val errorScreens: @Composable () -> Unit = {
    ErrorScreen(ErrorContentScreen.FailCompleteTransaction, {})

    ErrorScreen(ErrorContentScreen.FailProcessingPayment, {})

    ErrorScreen(ErrorContentScreen.FailSomethingWrong, {})

    ErrorScreen(ErrorContentScreen.FailInsufficientFunds, {})

    ErrorScreen(ErrorContentScreen.FailTryLaterPlease, {})

    ErrorScreen(ErrorContentScreen.FailTechnicalError, {})

    ErrorScreen(ErrorContentScreen.FailPageNotFound, {})

    ErrorScreen(ErrorContentScreen.FailDuplicateTransaction, {})
}
