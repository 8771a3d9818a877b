/*
 * Builds the card section's state from the card status, the card-information result, the balance
 * result and the last four digits of the card number. It starts from a copy of the current
 * mutableUiCardState.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.network.response.BalanceResponse
import biz.eltara.consultoras.yiro.network.response.CardInformationResponse

internal class InitialDataCombiner(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke(
        status: String,
        cardInformation: Result<CardInformationResponse>,
        balance: Result<BalanceResponse>,
        cardNumberLastFour: String
    ): CardInformationState {
        // Only Success supplies data. A Loading result gives null with no error flag, so only an
        // Error sets cardInfoError or balanceError.
        val cardData = if (cardInformation is Result.Success) cardInformation.data else null
        val balanceData = if (balance is Result.Success) balance.data else null
        // isLoading is set to false whatever the inputs are, and only availableBalance is kept
        // from the balance response.
        return viewModel.mutableUiCardState.value.copy(
            isLoading = false,
            cardInfoError = cardInformation is Result.Error,
            cardInfo = cardData,
            balance = balanceData?.availableBalance,
            balanceError = balance is Result.Error,
            status = status,
            cardNumberLastFour = cardNumberLastFour
        )
    }
}
