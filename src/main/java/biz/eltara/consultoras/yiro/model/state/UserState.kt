/*
 * Groups a user's identifiers, detail response and card statuses. Every property is a var, so an
 * instance can be changed in place.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.CardSolutionsStatus
import biz.eltara.consultoras.yiro.network.response.UserDetailResponse

data class UserState(
        var userId: String = "",
        var cardId: String = "",
        var otpUid: String = "",
        var userDetail: UserDetailResponse = UserDetailResponse(),
        var cardSolutionsStatus: CardSolutionsStatus = CardSolutionsStatus(),
        var physicalCardStatus: String? = null)
