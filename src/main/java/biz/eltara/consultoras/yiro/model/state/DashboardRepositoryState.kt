/*
 * Mutable data holder pairing a card id with a user id.
 */
package biz.eltara.consultoras.yiro.model.state

data class DashboardRepositoryState(
    var cardId: String = "",
    var userId: String = ""
)
