/*
 * Mutable holder pairing a user-validation response, which stays null until set, with an
 * identifier.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse

class ValidateUserState(
    var validateUserResponse: ValidateUserResponse? = null,
    var identifier: String = "",
)
