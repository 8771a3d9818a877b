/*
 * Forwards dashboard debt requests to ClientsPendingDebtRepository: a summary of clients' pending
 * debt, a paged detail list filtered by debt state and month, and cancellation of a client
 * collection by link id.
 */
package biz.eltara.consultoras.yiro.domain.usecase.dashboard

import biz.eltara.consultoras.yiro.data.repository.ClientsPendingDebtRepository
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.Page
import javax.inject.Inject

class FetchClientsDebtUseCase @Inject constructor(
    private val repository: ClientsPendingDebtRepository
) {

    fun fetch() = repository.fetchClientsPendingDebt()

    /**
     * Only the month, the filter's state and the page vary between calls; days and limit are fixed
     * strings, and page defaults to Page.FIRST.
     */
    fun fetchDetails(filter: ClientDebtState, month: String, page: Page = Page.FIRST) =
        repository.fetchClientsPendingDebtDetails(
            days = "99",
            date = month,
            limit = "100",
            page = page.value,
            transactionCode = filter.state
        )

    fun deleteClientPayment(linkId: String) = repository.fetchCancelClientCollect(linkId)
}
