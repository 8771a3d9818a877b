/*
 * Converts a Card into a CardDto, a CardRequest of code reference and token, or a
 * TransitionRequest.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.request.CardRequest
import biz.eltara.library.belpay.mobile.library.network.dto.request.TransitionRequest
import biz.eltara.library.belpay.mobile.library.network.dto.shared.CardDto

fun Card?.toDto(): CardDto? = this?.let { card -> CardDto().let { cardDto ->
    cardDto.token = card.token
    cardDto.number = card.number
    cardDto.expirationMonth = card.expirationMonth
    cardDto.expirationYear = card.expirationYear
    // The cvv goes into securityCode; type, codeReference and fingerPrintId are not copied into
    // CardDto.
    cardDto.securityCode = card.cvv
    cardDto.saveToken = card.saveToken
    cardDto.mask = card.mask

    cardDto
}}

fun Card.toRequest(): CardRequest = CardRequest(this.codeReference, this.token)

/**
 * Throws NullPointerException when fingerPrintId is null, so it must be set before this call.
 */
fun Card.toTransitionRequest(): TransitionRequest = TransitionRequest(
        fingerPrintId = this.fingerPrintId!!,
        token = this.token,
        mask = this.mask,
        type = this.type,
        cvv = this.cvv)
